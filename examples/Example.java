import HMM.Node;
import HMM.NodeType;

import datastructure.HmmSequence;
import datastructure.ModelCollection;
import datastructure.SequencePart;
import datastructure.SequenceStructure;
import datastructure.enums.AlignmentOptions;

import tree.Tree;
import tree.TreeNode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @description builds a small evolved tree by hand, the way the evolving program hands it to Tree, and prints what Tree gives
 */
public class Example {

	/**
	 * Nodes, the structure and countMatchStates must all use this same key, or the HMM sequence
	 * lookups find nothing.
	 */
	private static final String FEATURE = "domain";

	// a node holding the sequence part "part" at start 0 and the HMM sequence "hmm" right after it
	private static TreeNode addNode(String lable, Double branchLength, TreeNode parent, String part, String[] partStates,
			String hmm, String[] hmmStates, Node... path) {
		TreeNode n = new TreeNode(lable, branchLength);
		if(parent != null){
			n.parentNode = parent;
			parent.childNodes.add(n);
		}
		n.getEvolvedSequenceParts().put(0, new SequencePart(part, new ArrayList<String>(Arrays.asList(partStates))));
		// The HMM sequence starts right after the part, so from is the part length: "MGKV" gives 4
		// and "MV" gives 2.
		n.getHmmSequences().put(FEATURE, new HmmSequence(part.length(), hmm, new ArrayList<String>(Arrays.asList(hmmStates)),
				new ArrayList<Node>(Arrays.asList(path))));
		return n;
	}

	public static void main(String[] args) {
		Node m1 = new Node(NodeType.M, 1), m2 = new Node(NodeType.M, 2), m3 = new Node(NodeType.M, 3);
		String[] root = {"0", "1", "2"};
		// innerNode0 -> (innerNode1 -> (A, B), C): A has an insertion in the part and loses the last HMM residue,
		// C loses the second residue of the part and has an insertion in the HMM sequence
		TreeNode rootNode = addNode("innerNode0", null, null, "MKV", root, "WLL", root, m1, m2, m3);
		TreeNode innerNode = addNode("innerNode1", 0.1, rootNode, "MKV", root, "WLL", root, m1, m2, m3);
		// A's path ends in D3 for the lost residue, matching the "-" state, while the HMM sequence
		// stays at two letters.
		addNode("A", 0.2, innerNode, "MGKV", new String[] {"0", "I1", "1", "2"}, "WL", new String[] {"0", "1", "-"},
				m1, m2, new Node(NodeType.D, 3));
		addNode("B", 0.2, innerNode, "MKV", root, "WLL", root, m1, m2, m3);
		addNode("C", 0.3, rootNode, "MV", new String[] {"0", "-", "2"}, "WLPL", new String[] {"0", "1", "I1", "2"},
				m1, m2, new Node(NodeType.I, 2), m3);
		Tree tree = new Tree(rootNode);

		SequenceStructure structure = new SequenceStructure();
		// The true alignment is anchored on the root's HMM sequence, so the root's entry goes in
		// the structure.
		structure.getHmmSeqs().put(FEATURE, rootNode.getHmmSequences().get(FEATURE));
		structure.outputProperties.alignmentOption = AlignmentOptions.all;

		System.out.println("tree:\n" + tree);
		// Each print call passes its own option, while the structure's option only steers
		// printTrueAlignment.
		System.out.println("FASTA of root and leaves:\n" + tree.printFASTA(AlignmentOptions.ancestral));
		tree.printFASTA_separately(AlignmentOptions.leaf).forEach((lable, fasta) -> System.out.println("entry of " + lable + ":\n" + fasta));
		System.out.println();
		System.out.println("true alignment:\n" + tree.printTrueAlignment(structure));
		System.out.println("match states of the leaves: " + tree.countMatchStates(FEATURE) + "\n");
		// clearTree empties every node's parts and HMM sequences, so all output that needs
		// sequences has to come before it.
		tree.clearTree();
		System.out.println("cleared tree:\n" + tree);
		// A and R are the first two states of the amino acid alphabet
		System.out.println("scaled WAG rate A <-> R: " + new ModelCollection().getWAG().getRates()[0][1]);
	}
}
