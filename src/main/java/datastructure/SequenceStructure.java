package datastructure;

import java.util.HashMap;

/**
 * @description the structure of the root sequence: its HMM sequences by feature name and the output properties
 */
public class SequenceStructure {

	public OutputProperties outputProperties = new OutputProperties();
	/**
	 * Keyed by feature name. Example and TreeTest put the root's HMM sequence here before printing
	 * the true alignment.
	 */
	private HashMap<String, HmmSequence> hmmSeqs = new HashMap<String, HmmSequence>();

	public HashMap<String, HmmSequence> getHmmSeqs(){
		return hmmSeqs;
	}
}
