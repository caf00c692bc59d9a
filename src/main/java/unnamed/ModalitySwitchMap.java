package unnamed;

/** Written from its caller (ContentNotificationHelper.toModality): the javac switch map over Modality2 (FINAL 1, OPEN 2, ABSTRACT 3, SEALED 4). */
public final class ModalitySwitchMap {
    public static final int[] $SwitchMap$unnamed$Modality2 = new int[Modality2.values().length];

    static {
        $SwitchMap$unnamed$Modality2[Modality2.FINAL.ordinal()] = 1;
        $SwitchMap$unnamed$Modality2[Modality2.OPEN.ordinal()] = 2;
        $SwitchMap$unnamed$Modality2[Modality2.ABSTRACT.ordinal()] = 3;
        $SwitchMap$unnamed$Modality2[Modality2.SEALED.ordinal()] = 4;
    }

    private ModalitySwitchMap() {
    }
}
