package datastructure;

import java.util.Hashtable;

/**
 * @description holds the 20x20 substitution rates and the 20 equilibrium frequencies of an amino acid model
 */
public class RateMatrix {

	/**
	 * The diagonal is never touched by scaling and keeps whatever was stored there.
	 */
	private double[][] rates = new double[20][20];
	private double[] frequencies = new double[20];

	private Hashtable<Character, Integer> alphabetC;
	private Hashtable<Integer, Character> alphabetI;

	public double[][] getRates(){
		return rates;
	}

	public double[] getFrequencies(){
		return frequencies;
	}

	public void setAlphabetC(Hashtable<Character, Integer> alphabetC){
		this.alphabetC = alphabetC;
	}

	public void setAlphabetI(Hashtable<Integer, Character> alphabetI){
		this.alphabetI = alphabetI;
	}

	/**
	 * @description scales the rates so that the mean substitution rate under the frequencies is 1,
	 * branch lengths then read as expected substitutions per site
	 */
	public void scaleRateMatrix(){
		// mu sums pi_i * r_ij * pi_j over i != j. With r01 = r10 = 4 and pi0 = pi1 = 0.5, mu = 2,
		// and states with frequency 0 add nothing.
		double mu = 0;
		for(int i=0; i<20; i++){
			for(int j=0; j<20; j++){
				if(i != j){
					mu += frequencies[i] * rates[i][j] * frequencies[j];
				}
			}
		}
		// Dividing by mu sets the mean rate to 1 under the current frequencies. A second call
		// rescales the already scaled rates under whatever frequencies are set then.
		for(int i=0; i<20; i++){
			for(int j=0; j<20; j++){
				if(i != j){
					rates[i][j] /= mu;
				}
			}
		}
	}
}
