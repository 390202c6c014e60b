/*
 * Builds a five-node tree by hand and checks what Tree prints and counts: the indented tree text,
 * FASTA output for each AlignmentOptions choice, the true alignment, the match states per leaf,
 * clearing, and the demo printed by main. The node helper links each node to its parent and fills
 * one sequence part and one HMM sequence under a single feature name. The trueAlignment helper
 * wraps the root's HMM sequence in a SequenceStructure before asking Tree for the alignment.
 */
package tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import HMM.Node;
import HMM.NodeType;

import datastructure.HmmSequence;
import datastructure.SequencePart;
import datastructure.SequenceStructure;
import datastructure.enums.AlignmentOptions;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class TreeTest {

	private static final String FEATURE = "domain";

	// node with a sequence part at 0 and an HMM sequence from 3; states and path are space separated
	private static TreeNode node(String lable, Double branchLength, TreeNode parent, String part, String partStates,
			String hmm, String hmmStates, String path) {
		TreeNode n = new TreeNode(lable, branchLength);
		if (parent != null) {
			n.parentNode = parent;
			parent.childNodes.add(n);
		}
		n.getEvolvedSequenceParts().put(0, new SequencePart(part, new ArrayList<>(Arrays.asList(partStates.split(" ")))));
		ArrayList<Node> nodeSeq = new ArrayList<>();
		for (String s : path.split(" ")) {
			// The first letter of each token names the NodeType and the rest is its number, so D3
			// becomes a delete state numbered 3.
			nodeSeq.add(new Node(NodeType.valueOf(s.substring(0, 1)), Integer.parseInt(s.substring(1))));
		}
		// Every node's HMM sequence is given start 3.
		n.getHmmSequences().put(FEATURE, new HmmSequence(3, hmm, new ArrayList<>(Arrays.asList(hmmStates.split(" "))), nodeSeq));
		return n;
	}

	// root -> (innerNode1 -> (A, B), C); A has an insertion in the part and a deletion in the HMM sequence,
	// C a deletion in the part and an insertion in the HMM sequence
	private static Tree tree() {
		TreeNode root = node("innerNode0", null, null, "MKV", "0 1 2", "WLL", "0 1 2", "M1 M2 M3");
		TreeNode inner = node("innerNode1", 0.1, root, "MKV", "0 1 2", "WLL", "0 1 2", "M1 M2 M3");
		node("A", 0.2, inner, "MGKV", "0 I1 1 2", "WL", "0 1 -", "M1 M2 D3");
		node("B", 0.2, inner, "MKV", "0 1 2", "WLL", "0 1 2", "M1 M2 M3");
		node("C", 0.3, root, "MV", "0 - 2", "WLPL", "0 1 I1 2", "M1 M2 I2 M3");
		return new Tree(root);
	}

	private static String trueAlignment(Tree t, AlignmentOptions option) {
		SequenceStructure structure = new SequenceStructure();
		structure.getHmmSeqs().put(FEATURE, t.root.getHmmSequences().get(FEATURE));
		structure.outputProperties.alignmentOption = option;
		return t.printTrueAlignment(structure);
	}

	@Test
	public void printsTheTree() {
		// Each node takes one line, indented one tab per depth level, with the label and
		// :branchLength (the root has none), then each part followed by a space. The node's state
		// path follows on a line of its own.
		assertEquals("\tinnerNode0 MKV WLL \n\tM1 M2 M3 \n"
				+ "\t\tinnerNode1:0.1 MKV WLL \n\t\tM1 M2 M3 \n"
				+ "\t\t\tA:0.2 MGKV WL \n\t\t\tM1 M2 D3 \n"
				+ "\t\t\tB:0.2 MKV WLL \n\t\t\tM1 M2 M3 \n"
				+ "\t\tC:0.3 MV WLPL \n\t\tM1 M2 I2 M3 \n", tree().toString());
	}

	@Test
	public void printsFastaForTheChosenNodes() {
		Tree t = tree();
		String a = ">A\nMGKV WL \n", b = ">B\nMKV WLL \n", c = ">C\nMV WLPL \n";
		String inner = ">innerNode1\nMKV WLL \n", root = ">innerNode0\nMKV WLL \n";
		// Children come before their parent in this order; ancestral keeps the root but drops
		// innerNode1.
		assertEquals(a + b + inner + c + root, t.printFASTA(AlignmentOptions.all));
		assertEquals(a + b + c + root, t.printFASTA(AlignmentOptions.ancestral));
		assertEquals(a + b + c, t.printFASTA(AlignmentOptions.leaf));

		Map<String, String> expected = new HashMap<>();
		expected.put("A", ">A\nMGKV WL ");
		expected.put("B", ">B\nMKV WLL ");
		expected.put("C", ">C\nMV WLPL ");
		// Separate entries are keyed by label and lack the final newline.
		assertEquals(expected, t.printFASTA_separately(AlignmentOptions.leaf));
		expected.put("innerNode0", ">innerNode0\nMKV WLL ");
		assertEquals(expected, t.printFASTA_separately(AlignmentOptions.ancestral));
		expected.put("innerNode1", ">innerNode1\nMKV WLL ");
		assertEquals(expected, t.printFASTA_separately(AlignmentOptions.all));
	}

	@Test
	public void alignsEveryColumnToOneRootPositionOrInsertion() {
		// A's G gets its own column where the others have a gap, and C's lost K shows as a gap.
		// C's P opens the third HMM column, and A's deleted last residue leaves a gap in the
		// fourth.
		String leaves = ">A\nMGKV WL-- \n>B\nM-KV WL-L \n";
		assertEquals(leaves + ">innerNode1\nM-KV WL-L \n>C\nM--V WLPL \n>innerNode0\nM-KV WL-L \n",
				trueAlignment(tree(), AlignmentOptions.all));
		assertEquals(leaves + ">C\nM--V WLPL \n", trueAlignment(tree(), AlignmentOptions.leaf));

		// right before the insertion I1 of their parent, A and C each gain an insertion, B gains one and loses it again
		TreeNode root = node("innerNode0", null, null, "MK", "0 1", "L", "0", "M1");
		TreeNode inner = node("innerNode1", 0.1, root, "GMK", "I1 0 1", "L", "0", "M1");
		node("A", 0.2, inner, "WGMK", "I2 I1 0 1", "L", "0", "M1");
		node("B", 0.2, inner, "GMK", "D3 I1 0 1", "L", "0", "M1");
		node("C", 0.2, inner, "PGMK", "I4 I1 0 1", "L", "0", "M1");
		node("D", 0.3, root, "MK", "0 1", "L", "0", "M1");
		// A's W and C's P each get a column before G, and the third such column is a gap in every
		// row. D lacks the parent's insertion, so it has gaps in all four of these columns.
		assertEquals(">A\nW--GMK L \n>B\n---GMK L \n>C\n-P-GMK L \n>D\n----MK L \n", trueAlignment(new Tree(root), AlignmentOptions.leaf));
	}

	@Test
	public void countsTheMatchStatesOfEachLeaf() {
		// A's path has a delete state in place of M3, so it counts 2; C's extra insert state
		// leaves its three matches.
		assertEquals(Arrays.asList(2, 3, 3), tree().countMatchStates(FEATURE));
	}

	@Test
	public void clearsEveryNode() {
		Tree t = tree();
		t.clearTree();
		// The list grows as children are appended, so the loop visits all nodes breadth first;
		// clearTree keeps the links, so all 5 nodes are still reached.
		ArrayList<TreeNode> nodes = new ArrayList<>(Arrays.asList(t.root));
		for (int i = 0; i < nodes.size(); i++) {
			nodes.addAll(nodes.get(i).childNodes);
			assertTrue(nodes.get(i).getEvolvedSequenceParts().isEmpty());
			assertTrue(nodes.get(i).getHmmSequences().isEmpty());
		}
		assertEquals(5, nodes.size());
	}

	@Test
	public void mainPrintsTheMutationStateDemo() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Output is captured here, and System.out is restored in finally even if main throws.
		System.setOut(new PrintStream(buffer));
		try {
			Tree.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("[5, I1, D1, D1, D1, 6, 7, 8]\n[5, D1, D1, D1, D1, -, 7, 8]\n"
				+ "[5, I1, D1, D1, D1, 6, 7, 8]\n[5, I1, D1, D1, D1, 6, 7, 8]\n", buffer.toString());
	}
}
