package datastructure;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * @description This class contains the whole collection of empirical substitution models used in the program.
 */
public class ModelCollection {

	private RateMatrix JTT;
	private RateMatrix JTT_dcmut;
	private RateMatrix Dayhoff;
	private RateMatrix Dayhoff_dcmut;
	private RateMatrix WAG;
	private RateMatrix mtMAM;
	private RateMatrix mtART;
	private RateMatrix mtREV;
	private RateMatrix rtREV;
	private RateMatrix cpREV;
	private RateMatrix Vt;
	private RateMatrix Blosum62;
	private RateMatrix LG;
	private RateMatrix HIVb;
	private RateMatrix HIVw;

	private Hashtable<Character, Integer> alphC = new Hashtable<Character, Integer>();
	private Hashtable<Integer, Character> alphI = new Hashtable<Integer, Character>();

	public ArrayList<String> substitutionModels;

	/**
	 * @description constructor. Builds the amino acid alphabet tables and the list of model names
	 */
	public ModelCollection(){

		//build the amino acid alphabet hash tables
		Character[] AA = {'A', 'R', 'N', 'D', 'C', 'Q', 'E', 'G', 'H', 'I', 'L', 'K', 'M', 'F', 'P', 'S', 'T', 'W', 'Y', 'V'};
		for(int i=0; i<20; i++){
			alphC.put(AA[i], i);
		}
		//build the reverse hashtable
		for(Character c : alphC.keySet()){
			alphI.put(alphC.get(c), c);
		}

		//build the list of substitution models
		substitutionModels = new ArrayList<String>();
		fillList();
	}
	/**
	 * @description build a list of the models included in this class
	 */
	private void fillList(){
		substitutionModels.add("WAG");
		substitutionModels.add("JTT");
		substitutionModels.add("JTT_dcmut");
		substitutionModels.add("Dayhoff");
		substitutionModels.add("Dayhoff_dcmut");
		substitutionModels.add("mtMAM");
		substitutionModels.add("mtART");
		substitutionModels.add("mtREV");
		substitutionModels.add("rtREV");
		substitutionModels.add("cpREV");
		substitutionModels.add("Vt");
		substitutionModels.add("Blosum62");
		substitutionModels.add("LG");
		substitutionModels.add("HIVb");
		substitutionModels.add("HIVw");
		substitutionModels.add("user defined");
	}

}
