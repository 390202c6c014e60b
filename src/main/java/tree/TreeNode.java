package tree;

import datastructure.HmmSequence;
import datastructure.SequencePart;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @description a node of the tree with its evolved sequence parts (by start position) and HMM sequences (by feature name)
 */
public class TreeNode {

	public String lable;
	/**
	 * This is null for the root, which prints without ":length".
	 */
	public Double branchLength;
	public TreeNode parentNode;
	/**
	 * Output follows this order with each node after its subtree, giving A, B, innerNode1, C,
	 * innerNode0.
	 */
	public ArrayList<TreeNode> childNodes = new ArrayList<TreeNode>();
	/**
	 * The getters return these live maps, and clearTree empties them in place.
	 */
	private HashMap<String, HmmSequence> hmmSequences = new HashMap<String, HmmSequence>();
	private HashMap<Integer, SequencePart> evolvedSequenceParts = new HashMap<Integer, SequencePart>();

	public TreeNode(String lable, Double branchLength){
		this.lable = lable;
		this.branchLength = branchLength;
	}

	public HashMap<String, HmmSequence> getHmmSequences(){
		return hmmSequences;
	}

	public HashMap<Integer, SequencePart> getEvolvedSequenceParts(){
		return evolvedSequenceParts;
	}
}
