package datastructure;

import java.util.ArrayList;

/**
 * @description a piece of an evolved sequence with the mutation state of each of its positions
 */
public class SequencePart {

	private String sequence;
	/**
	 * There is one state per position: a number for a root position, I<n> for an insertion and "-"
	 * for a deletion. A "-" has no residue, so "MV" carries three states, "0 - 2".
	 */
	private ArrayList<String> mutationStateSequence;
	/**
	 * The list starts empty and is returned by reference, so callers fill it in place.
	 */
	private ArrayList<Character> alingmentSequence = new ArrayList<Character>();

	public SequencePart(String sequence, ArrayList<String> mutationStateSequence){
		this.sequence = sequence;
		this.mutationStateSequence = mutationStateSequence;
	}

	public String getSequence(){
		return sequence;
	}

	public ArrayList<String> getMutationStateSequence(){
		return mutationStateSequence;
	}

	public void setMutationStateSequence(ArrayList<String> mutationStateSequence){
		this.mutationStateSequence = mutationStateSequence;
	}

	public ArrayList<Character> getAlingmentSequence(){
		return alingmentSequence;
	}
}
