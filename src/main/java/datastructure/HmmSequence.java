package datastructure;

import HMM.Node;

import java.util.ArrayList;

/**
 * @description a sequence part evolved by an HMM: where it starts in the sequence and its HMM state path
 */
public class HmmSequence extends SequencePart {

	/**
	 * Start of this part within the whole sequence, which Example sets to the preceding part's
	 * length.
	 */
	private int from;
	/**
	 * The path list is kept by reference.
	 */
	private ArrayList<Node> nodeSeq;

	public HmmSequence(int from, String sequence, ArrayList<String> mutationStateSequence, ArrayList<Node> nodeSeq){
		super(sequence, mutationStateSequence);
		this.from = from;
		this.nodeSeq = nodeSeq;
	}

	public int getFrom(){
		return from;
	}

	public ArrayList<Node> getNodeSeq(){
		return nodeSeq;
	}
}
