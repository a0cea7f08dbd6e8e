/*
 * Keeps one static instance for each lambda from ComposableKinds and ComposableSlots, each built
 * once when the class is first initialized and then shared by every reader. Each instance pairs a
 * fixed integer key with its lambda and false; the keys are carried as given. The class is
 * abstract and has no instance members, so it only holds these constants.
 */
package app.account;

/** Shared composable lambda instances. */
public abstract class SettingSpecs {

    /**
     * Kind and slot fields are interleaved, not grouped. Each of ComposableKinds FIRST to TENTH
     * and ComposableSlots FIRST to ELEVENTH appears exactly once, for 21 fields in all.
     */
    public static final L0.a_2 kindFirst = new L0.a_2(-128199336, ComposableKinds.FIRST, false);
    public static final L0.a_2 slotFourth = new L0.a_2(-1216918590, ComposableSlots.FOURTH, false);
    public static final L0.a_2 slotSixth = new L0.a_2(104644565, ComposableSlots.SIXTH, false);
    public static final L0.a_2 kindTenth = new L0.a_2(-515897692, ComposableKinds.TENTH, false);
    public static final L0.a_2 slotSeventh = new L0.a_2(-1612311828, ComposableSlots.SEVENTH, false);
    public static final L0.a_2 slotEighth = new L0.a_2(-1979805021, ComposableSlots.EIGHTH, false);
    public static final L0.a_2 slotNinth = new L0.a_2(-912791618, ComposableSlots.NINTH, false);
    public static final L0.a_2 slotTenth = new L0.a_2(229319460, ComposableSlots.TENTH, false);
    public static final L0.a_2 slotEleventh = new L0.a_2(-266649708, ComposableSlots.ELEVENTH, false);
    public static final L0.a_2 slotFirst = new L0.a_2(-956481198, ComposableSlots.FIRST, false);
    public static final L0.a_2 kindSecond = new L0.a_2(-1009137363, ComposableKinds.SECOND, false);
    public static final L0.a_2 kindThird = new L0.a_2(-1354053108, ComposableKinds.THIRD, false);
    public static final L0.a_2 slotSecond = new L0.a_2(-1440235765, ComposableSlots.SECOND, false);
    public static final L0.a_2 slotThird = new L0.a_2(1351633225, ComposableSlots.THIRD, false);
    public static final L0.a_2 kindFourth = new L0.a_2(-2006301084, ComposableKinds.FOURTH, false);
    public static final L0.a_2 kindFifth = new L0.a_2(-1916451085, ComposableKinds.FIFTH, false);
    public static final L0.a_2 kindSixth = new L0.a_2(-1956725284, ComposableKinds.SIXTH, false);
    public static final L0.a_2 kindSeventh = new L0.a_2(-233199993, ComposableKinds.SEVENTH, false);
    public static final L0.a_2 kindEighth = new L0.a_2(1835067006, ComposableKinds.EIGHTH, false);
    public static final L0.a_2 slotFifth = new L0.a_2(-1206033939, ComposableSlots.FIFTH, false);
    public static final L0.a_2 kindNinth = new L0.a_2(1888917306, ComposableKinds.NINTH, false);
}
