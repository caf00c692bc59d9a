package unnamed;

/**
 * Written from its caller (ReadingStateMachine cases 4 and 15; other files mean another class by ZoomState): a
 * float kept across frames, the animation clock's last duration scale (case 4) or the value a fling has consumed
 * so far (case 15).
 */
public final class ScaleHolder {
    public float scale;
}
