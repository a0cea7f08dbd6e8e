package app.share;

/**
 * One L0.a_2 per expiry choice, each wrapping the matching label instance; the first argument
 * differs for each, and the choice order follows ExpiryChanger's variants.
 */
public abstract class ShareOptions {
    public static final L0.a_2 viewOnceButton;
    public static final L0.a_2 noneButton;
    public static final L0.a_2 afterFirstOpenButton;
    public static final L0.a_2 viewOnceSheet;
    public static final L0.a_2 noneSheet;
    public static final L0.a_2 afterFirstOpenSheet;
    public static final L0.a_2 fixedDateSheet;
    public static final L0.a_2 fixedDateButton;

    static {
        TextButtonLabel textButtonLabel = TextButtonLabel.FIRST;
        viewOnceButton = new L0.a_2(-2126372184, textButtonLabel, false);
        noneButton = new L0.a_2(-183365188, TextButtonLabel.SECOND, false);
        afterFirstOpenButton = new L0.a_2(1574261950, TextButtonLabel.THIRD, false);
        viewOnceSheet = new L0.a_2(1418176707, SwitchLabelContent.FIRST, false);
        noneSheet = new L0.a_2(149506628, SwitchLabelContent.SECOND, false);
        afterFirstOpenSheet = new L0.a_2(-178696501, SwitchLabelContent.THIRD, false);
        fixedDateSheet = new L0.a_2(-521763084, SwitchLabelContent.FOURTH, false);
        fixedDateButton = new L0.a_2(-499595835, TextButtonLabel.FOURTH, false);
    }
}
