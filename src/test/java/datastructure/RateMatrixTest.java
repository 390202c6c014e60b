/*
 * Checks scaleRateMatrix on a hand-built matrix with three used states, scaling twice with
 * different frequencies.
 */
package datastructure;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RateMatrixTest {

	@Test
	public void scalesToMeanRateOneUnderTheCurrentFrequencies() {
		RateMatrix m = new RateMatrix();
		m.getRates()[0][1] = m.getRates()[1][0] = 4;
		m.getRates()[0][2] = m.getRates()[2][0] = 3;
		m.getFrequencies()[0] = 0.5;
		m.getFrequencies()[1] = 0.5;
		m.scaleRateMatrix();
		// mu = 2 * 0.5 * 4 * 0.5 = 2; state 2 has frequency 0 and adds nothing
		assertEquals(2, m.getRates()[0][1], 1e-12);
		assertEquals(1.5, m.getRates()[2][0], 1e-12);
		// The scaling skips diagonal entries, so they stay 0.
		assertEquals(0, m.getRates()[0][0], 0);

		// The second scaling starts from the already scaled rates, 2 and 1.5, not from the
		// original 4 and 3.
		m.getFrequencies()[0] = 0.25;
		m.getFrequencies()[1] = 0.75;
		m.scaleRateMatrix();
		// mu = 2 * 0.25 * 2 * 0.75 = 0.75
		assertEquals(2 / 0.75, m.getRates()[1][0], 1e-12);
		assertEquals(1.5 / 0.75, m.getRates()[0][2], 1e-12);
	}
}
