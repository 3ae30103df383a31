/*
 * Pins InterestCalc.calculate to hand-worked results, with no tolerance.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class InterestCalcTest {

    @Test
    public void simpleInterestForEveryTypeButEqualInstallments() {
        // 10000 × 8% × 3/12 = 200; at 7.5% the same 3/12 share gives 187.5 for types 3, 4, 5 and 9
        // as well.
        assertEquals(200.0, InterestCalc.calculate("8.0", "3", "10000", 2, false), 0);
        for (int type : new int[]{3, 4, 5, 9}) {
            assertEquals(187.5, InterestCalc.calculate("7.5", "3", "10000", type, false), 0);
        }
        assertEquals(0, InterestCalc.calculate("7.5", "3", "", 3, false), 0);
    }

    @Test
    public void equalInstallmentsPayInterestOnThePrincipalStillOwed() {
        // Over one month type 1 matches simple interest (10000 × 9% / 12 = 75), but over six
        // months it is 264.13 rather than the simple 450.
        assertEquals(264.13, InterestCalc.calculate("9.0", "6", "10000", 1, false), 0);
        assertEquals(75.0, InterestCalc.calculate("9.0", "1", "10000", 1, false), 0);
    }

    @Test
    public void daysCountA365DayYearWhateverTheType() {
        // With the flag set the term counts days: 10000 × 6.8% × 30/365 = 55.89, whatever the
        // type.
        assertEquals(55.89, InterestCalc.calculate("6.8", "30", "10000", 2, true), 0);
        assertEquals(55.89, InterestCalc.calculate("6.8", "30", "10000", 1, true), 0);
    }
}
