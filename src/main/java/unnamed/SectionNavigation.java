package unnamed;

import java.util.List;

/**
 * Written from its caller (SwitchLambda kind 1): the TXT reader's previous (0) / next (1) section button: moves the
 * section index within the publication's sections, starts the section at its top, keeps the section in its state and
 * tells the callback (index, section).
 */
public final class SectionNavigation implements ah2 {
    public final PreparedTxtPublication publication;
    public final kotlin.jvm.functions.Function2 onSection;
    public final ze5 sectionIndex;
    public final ze5 offsetIndex;
    public final tp4 sectionState;
    public final int direction;

    public SectionNavigation(PreparedTxtPublication publication, kotlin.jvm.functions.Function2 onSection, ze5 sectionIndex, ze5 offsetIndex, tp4 sectionState, int direction) {
        this.publication = publication;
        this.onSection = onSection;
        this.sectionIndex = sectionIndex;
        this.offsetIndex = offsetIndex;
        this.sectionState = sectionState;
        this.direction = direction;
    }

    @Override
    public Object a() {
        List sections = publication.sections;
        int target = sectionIndex.g() + (direction == 0 ? -1 : 1);
        if (target < 0 || target >= sections.size()) return kotlin.Unit.INSTANCE;
        sectionIndex.h(target);
        offsetIndex.h(0);
        sectionState.setValue(sections.get(target));
        onSection.invoke(target, sections.get(target));
        return kotlin.Unit.INSTANCE;
    }
}
