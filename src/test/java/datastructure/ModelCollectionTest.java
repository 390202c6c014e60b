/*
 * Checks the model list of ModelCollection and, for each of the fifteen getters, that the matrix
 * comes back as the same object, has positive frequencies, a zero diagonal and symmetric rates,
 * and a mean rate of one. Asking for a matrix twice must neither rebuild nor rescale it.
 */
package datastructure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

public class ModelCollectionTest {

	@Test
	public void listsTheModelsInOrder() {
		// The sixteenth name, user defined, has no getter in the list below.
		assertEquals(Arrays.asList("WAG", "JTT", "JTT_dcmut", "Dayhoff", "Dayhoff_dcmut", "mtMAM", "mtART", "mtREV",
				"rtREV", "cpREV", "Vt", "Blosum62", "LG", "HIVb", "HIVw", "user defined"),
				new ModelCollection().substitutionModels);
	}

	@Test
	public void everyModelIsFilledScaledAndBuiltOnce() {
		ModelCollection models = new ModelCollection();
		List<Supplier<RateMatrix>> getters = Arrays.asList(models::getWAG, models::getJTT, models::getJTT_dcmut,
				models::getDayhoff, models::getDayhoff_dcmut, models::getMtMAM, models::getMtART, models::getMtREV,
				models::getRtREV, models::getCpREV, models::getVt, models::getBlosum, models::getLG, models::getHIVb,
				models::getHIVw);
		for (Supplier<RateMatrix> getter : getters) {
			RateMatrix m = getter.get();
			double[][] before = new double[20][];
			for (int i = 0; i < 20; i++) {
				// Rows are copied because getRates returns the live array; the copy shows whether
				// the second get changed the rates in place.
				before[i] = m.getRates()[i].clone();
			}
			assertSame(m, getter.get());
			double[][] r = m.getRates();
			double[] pi = m.getFrequencies();
			double mu = 0;
			for (int i = 0; i < 20; i++) {
				assertTrue(pi[i] > 0);
				assertEquals(0, r[i][i], 0);
				for (int j = 0; j < 20; j++) {
					assertEquals(r[i][j], r[j][i], 0);
					// The tolerance is relative, so large and small rates are judged alike.
					assertEquals(before[i][j], r[i][j], 1e-12 * before[i][j]);
					if (i != j) {
						mu += pi[i] * r[i][j] * pi[j];
					}
				}
			}
			assertEquals(1, mu, 1e-9);
		}
	}
}
