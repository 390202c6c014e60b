/*
 * Holds a rooted tree of TreeNode objects, each carrying evolved sequence parts keyed by start
 * index and HMM sequences keyed by name, and renders it as an indented tree, as FASTA records or
 * as a true alignment. Most output is built by recursive walks that append to the shared
 * tree2Print string, so the methods that write it reset it first and must not be interleaved. The
 * alignment path runs in a fixed order. First each node's alignment character list is filled from
 * its sequence. Then, for each sequence part and each HMM sequence, the leaves' mutation-state
 * lists are merged bottom-up into a root consensus, padded against it and turned into gaps in the
 * character lists. Finally those lists are printed.
 */
package tree;

import HMM.Node;
import HMM.NodeType;

import datastructure.HmmSequence;
import datastructure.SequencePart;
import datastructure.SequenceStructure;
import datastructure.enums.AlignmentOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The root must be non-null for every method except alignMutationStateSeqs, which main calls on a
 * tree built with a null root.
 */
public class Tree {
	public TreeNode root;
	/**
	 * Output buffer shared by printTree, printFASTA and the true-alignment printers; recursive
	 * helpers append to it and the entry points reset it to empty before use.
	 */
	private String tree2Print = "";
	/**
	 * Match-state counts gathered by countMatchStates, one per leaf in walk order; replaced on
	 * each call.
	 */
	private ArrayList<Integer> lengthList;
	/**
	 * Working maps for one alignment pass, recreated by each generateAlignment call; they hold
	 * references to the leaves' own lists by label, so changes made through them change the nodes.
	 */
	HashMap<String, ArrayList<Character>> alignmentSeqs;
	/**
	 * Besides the leaves, this map also receives each inner node's consensus states and the saved
	 * root states under the key ancestralState.
	 */
	HashMap<String, ArrayList<String>> mutationStateSeqs;
	/**
	 * Copies of inner-node mutation states taken before getAllSequences nulls them; filled for
	 * every inner node under all, and only for the root under ancestral.
	 */
	HashMap<String, ArrayList<String>> mutationStateSeqsInnerNodes;
	/**
	 * Result of printFASTA_separately, one record per label; a repeated label keeps the record
	 * written last.
	 */
	HashMap<String, String> fastas;
	
	public Tree(TreeNode root) {
		this.tree2Print = "";
		this.root = root;
	}
	
	@Override
	public String toString() {
		// printTree starts at depth 0, which resets tree2Print, so repeated calls give the same
		// text.
		return printTree(root, 0);
	}
	
	public void clearTree(){
		clearTree(root);
	}
	
	/**
	 * Leaves are visited in child order, so the i-th entry belongs to the i-th leaf met in the
	 * walk.
	 */
	public ArrayList<Integer> countMatchStates(String featureName){
		this.lengthList = new ArrayList<>();
		countMatchStates(root, featureName);
		return this.lengthList;
	}
	
	/**
	 * Children are printed before their parent; all prints every node, ancestral prints the root
	 * and the leaves, and any other option prints only leaves.
	 */
	public String printFASTA(AlignmentOptions alignmentOption){
		this.tree2Print = "";
		printFASTA(root, alignmentOption);
		return this.tree2Print;
	}
	
	private void printFASTA(TreeNode n, AlignmentOptions alignmentOption) {
		for (int i = 0; i < n.childNodes.size(); i++) {
			printFASTA(n.childNodes.get(i), alignmentOption);
		}
		if(alignmentOption == AlignmentOptions.all){
			this.tree2Print += this.doPrintFASTA(n) + "\n";
		} else if(alignmentOption == AlignmentOptions.ancestral){
			if(n.parentNode == null || n.childNodes.size() == 0){
				this.tree2Print += this.doPrintFASTA(n) + "\n";
			}
		} else {
			if(n.childNodes.size() == 0){
				this.tree2Print += this.doPrintFASTA(n) + "\n";
			}
		}
		
	}

	/**
	 * Builds one record: the header line, then each sequence piece in ascending start order
	 * followed by a space, with no trailing newline. HMM sequences sit at their getFrom index and
	 * evolved parts at their map key; an index not found in indexString is read from the evolved
	 * parts. For example, pieces at 0 and 40 become a header line followed by "ACG TTA ".
	 */
	private String doPrintFASTA(TreeNode n) {
		String fasta = ">" + n.lable + "\n";
		ArrayList<Integer> startIndices = new ArrayList<>();
		HashMap<Integer, String> indexString = new HashMap<>();
		for (String featureName : n.getHmmSequences().keySet()) {
			HmmSequence hmmseq = n.getHmmSequences().get(featureName);
			startIndices.add(hmmseq.getFrom());
			indexString.put(hmmseq.getFrom(), hmmseq.getSequence());
		}
		startIndices.addAll(n.getEvolvedSequenceParts().keySet());
		Collections.sort(startIndices);
		for (Integer i : startIndices) {
			String s = indexString.get(i);
			if (s == null) {
				s = n.getEvolvedSequenceParts().get(i).getSequence();
			}
			fasta += s + " ";
		}
		return fasta;
	}

	/**
	 * Uses the same node selection as printFASTA, but puts each record into a map keyed by node
	 * label instead of one string.
	 */
	public HashMap<String, String> printFASTA_separately(AlignmentOptions alignmentOption) {
		this.fastas = new HashMap<String, String>();
		printFASTA_separately(root, alignmentOption);
		 return this.fastas;
	}

	/**
	 * Expects fastas to have been created by the one-argument overload; it only adds to it.
	 */
	public void printFASTA_separately(TreeNode n, AlignmentOptions alignmentOption){
		for (int i = 0; i < n.childNodes.size(); i++) {
			printFASTA_separately(n.childNodes.get(i), alignmentOption);
		}
		if(alignmentOption == AlignmentOptions.all){
			this.fastas.put(n.lable, this.doPrintFASTA(n));
		} else if(alignmentOption == AlignmentOptions.ancestral){
			if(n.parentNode == null || n.childNodes.size() == 0){
				this.fastas.put(n.lable, this.doPrintFASTA(n));
			}
		} else {
			if(n.childNodes.size() == 0){
				this.fastas.put(n.lable, this.doPrintFASTA(n));
			}
		}
	}

	/**
	 * Order matters: addAlignmentSequence2Tree must fill the character lists before
	 * generateAlignment inserts gaps into them. Part indices come from the root's map and HMM
	 * names from seqStruct, so every node is expected to carry the same keys. The alignment lists
	 * must start empty, since characters are inserted from index 0 on.
	 */
	public String printTrueAlignment(SequenceStructure seqStruct) {
		this.addAlignmentSequence2Tree(root);
		this.tree2Print = "";
		for(Integer seqPartIndex : root.getEvolvedSequenceParts().keySet()){
			this.generateAlignment(seqPartIndex, seqStruct.outputProperties.alignmentOption);
		}
		for(String s: seqStruct.getHmmSeqs().keySet()){
			this.generateAlignment(s, seqStruct.outputProperties.alignmentOption);
		}
		// The left operand of += is read before the call runs, while tree2Print is still empty, so
		// the result holds the printed text once and not twice.
		this.tree2Print += this.printTrueAlignment(root, seqStruct.outputProperties.alignmentOption);
		return tree2Print;
	}
	
	/**
	 * Empties both sequence maps on every node, top-down; the tree's shape, labels and branch
	 * lengths stay as they are.
	 */
	private void clearTree(TreeNode n){
		if(n.getEvolvedSequenceParts() != null){
			n.getEvolvedSequenceParts().clear();
		}
		if(n.getHmmSequences() != null){
			n.getHmmSequences().clear();
		}
		for(TreeNode node : n.childNodes){
			clearTree(node);
		}
	}
	
	/**
	 * Children come first, then M states are counted for leaves only; every leaf must have an
	 * entry for featureName, while inner nodes are not read.
	 */
	private void countMatchStates(TreeNode n, String featureName) {
		for(int i = 0; i < n.childNodes.size(); i++){
			countMatchStates(n.childNodes.get(i), featureName);
		}
		if(n.childNodes.size() == 0){
			int matchCount = 0;
			for(Node node : n.getHmmSequences().get(featureName).getNodeSeq()){
				if(node.nodeType == NodeType.M){
					matchCount ++;
				}
			}
			lengthList.add(matchCount);
		} 
	}
	
	/**
	 * One alignment pass for the evolved part at seqPartIndex. The root's states are copied before
	 * getAllSequences runs, because that walk sets every inner node's state, the root's included,
	 * to null. The copy becomes the ancestralState entry, calcRootMutationState rebuilds inner
	 * states from the leaves upward, and aligne2Root pads each printed node against the root's
	 * result.
	 */
	private void generateAlignment(Integer seqPartIndex, AlignmentOptions alignmentOption){
		this.alignmentSeqs = new HashMap<String, ArrayList<Character>>();
		this.mutationStateSeqs = new HashMap<String, ArrayList<String>>();
		this.mutationStateSeqsInnerNodes = new HashMap<String, ArrayList<String>>();
		ArrayList<String> rootMutationState = new ArrayList<String>(root.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence());
		this.getAllSequences(root, seqPartIndex, false, alignmentOption);
		this.mutationStateSeqs.put("ancestralState", rootMutationState);
		this.calcRootMutationState(root, seqPartIndex, this.mutationStateSeqs, rootMutationState);
		// The reference is read after calcRootMutationState, so it is the new consensus stored on
		// the root, not the copy taken above.
		this.aligne2Root(root, root.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence(), seqPartIndex, alignmentOption);
	}
	
	/**
	 * Same steps as the Integer overload, applied to the named HMM sequence of every node.
	 */
	private void generateAlignment(String hmmSequenceName, AlignmentOptions alignmentOption){
		this.alignmentSeqs = new HashMap<String, ArrayList<Character>>();
		this.mutationStateSeqs = new HashMap<String, ArrayList<String>>();
		this.mutationStateSeqsInnerNodes = new HashMap<String, ArrayList<String>>();
		ArrayList<String> rootMutationState = new ArrayList<String>(root.getHmmSequences().get(hmmSequenceName).getMutationStateSequence());
		this.getAllSequences(root, hmmSequenceName, false, alignmentOption);
		this.mutationStateSeqs.put("ancestralState", rootMutationState);
		this.calcRootMutationState(root, hmmSequenceName, this.mutationStateSeqs, rootMutationState);
		this.aligne2Root(root, root.getHmmSequences().get(hmmSequenceName).getMutationStateSequence(), hmmSequenceName, alignmentOption);
	}
	
	/**
	 * Post-order. A leaf not labelled startNode has its own mutation-state list padded and its
	 * character list gapped. Inner nodes use their saved copy from mutationStateSeqsInnerNodes:
	 * every inner node under all, only the root under ancestral, and none under leaf.
	 */
	private void aligne2Root(TreeNode n, ArrayList<String> rootStates, Integer seqPartIndex, AlignmentOptions alignmentOption){
		for(int i = 0; i < n.childNodes.size(); i++){
			aligne2Root(n.childNodes.get(i), rootStates, seqPartIndex, alignmentOption);
		}
		if(n.childNodes.size() == 0 && !n.lable.equals("startNode")){
			this.doAligne2Root(n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence(), rootStates);
			this.transfer2Sequence(n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence(), n.getEvolvedSequenceParts().get(seqPartIndex).getAlingmentSequence());
		} else {
			if(alignmentOption == AlignmentOptions.all){
				this.doAligne2Root(mutationStateSeqsInnerNodes.get(n.lable), rootStates);
				this.transfer2Sequence(mutationStateSeqsInnerNodes.get(n.lable), n.getEvolvedSequenceParts().get(seqPartIndex).getAlingmentSequence());		
			} else if(alignmentOption == AlignmentOptions.ancestral && n.parentNode == null){
				this.doAligne2Root(mutationStateSeqsInnerNodes.get(n.lable), rootStates);
				this.transfer2Sequence(mutationStateSeqsInnerNodes.get(n.lable), n.getEvolvedSequenceParts().get(seqPartIndex).getAlingmentSequence());		
			}
		}
	}
	
	/**
	 * Same as the Integer overload, except a leaf is recognised by having a parent rather than by
	 * its label, so a childless root takes the inner-node branch.
	 */
	private void aligne2Root(TreeNode n, ArrayList<String> rootStates, String hmmSeqName, AlignmentOptions alignmentOption) {
		for (int i = 0; i < n.childNodes.size(); i++) {
			aligne2Root(n.childNodes.get(i), rootStates, hmmSeqName, alignmentOption);
		}
		if (n.childNodes.size() == 0 && n.parentNode != null) {
			this.doAligne2Root(n.getHmmSequences().get(hmmSeqName).getMutationStateSequence(), rootStates);
			this.transfer2Sequence(n.getHmmSequences().get(hmmSeqName).getMutationStateSequence(), n.getHmmSequences().get(hmmSeqName).getAlingmentSequence());
		} else {
			if (alignmentOption == AlignmentOptions.all) {
				this.doAligne2Root(mutationStateSeqsInnerNodes.get(n.lable), rootStates);
				this.transfer2Sequence(mutationStateSeqsInnerNodes.get(n.lable), n.getHmmSequences().get(hmmSeqName).getAlingmentSequence());
			} else if (alignmentOption == AlignmentOptions.ancestral && n.parentNode == null) {
				this.doAligne2Root(mutationStateSeqsInnerNodes.get(n.lable), rootStates);
				this.transfer2Sequence(mutationStateSeqsInnerNodes.get(n.lable), n.getHmmSequences().get(hmmSeqName).getAlingmentSequence());
			}
		}
	}

	// inserts a gap into the alignment sequence wherever the mutation states show a gap or deletion
	private void transfer2Sequence(ArrayList<String> m, ArrayList<Character> a) {
		// Works left to right, so each inserted gap shifts the later characters and afterwards
		// index i of a matches index i of m. For example, m = [5, D1, 6] and a = [A, C] give a =
		// [A, -, C].
		for(int i = 0; i < m.size(); i++){
			if(m.get(i).equals("-") || m.get(i).startsWith("D")){
				if(i >= a.size()){
					a.add('-');
				} else {
					a.add(i, '-');
				}
			}
		}
		
	}

	// pads the mutation states m with deletions until they line up with the root states
	private void doAligne2Root(ArrayList<String> m, ArrayList<String> rootStates) {
		// i only advances once m has an entry at i; when m is too short, the else branch appends
		// one entry and the next pass checks it. Example: root [5, I1, 6] against m [5, 6] inserts
		// D1 at position 1, giving m [5, D1, 6].
		for(int i = 0; i < rootStates.size(); ){
			if(m.size() > i){
				if((m.get(i).equals(rootStates.get(i)))){
					i++;
				} else if(rootStates.get(i).startsWith("I")){
					Integer iI = new Integer(rootStates.get(i).substring(1));
					if(m.get(i).startsWith("D")){
						Integer dI = new Integer(m.get(i).substring(1));
						if(! iI.equals(dI)){
							m.add(i, "D" + iI);
						}
					} else {
						m.add(i, "D" + iI);
					}
					i++;
				} else if(rootStates.get(i).startsWith("D")){
					if(m.get(i).startsWith("I")){
						Integer iI = new Integer(rootStates.get(i).substring(1));
						Integer dI = new Integer(m.get(i).substring(1));
						if(! iI.equals(dI)){
							m.add(i, rootStates.get(i));
						}
					} else {
						m.add(i, rootStates.get(i));
					}
					i++;
				} else {
					// Differing plain entries are written to standard output unless m has a gap
					// there; the column itself is left unchanged.
					if(!(m.get(i).equals("-"))){
						System.out.println(m.get(i));
						System.out.println(rootStates.get(i));
					}
					i++;
				}
			} else {
				// Past the end of m, root insertions become deletions and every other root state
				// is copied, so the tail lines up.
				if(rootStates.get(i).startsWith("I")){
					Integer iI = new Integer(rootStates.get(i).substring(1));
					m.add("D" + iI);
				} else {
					m.add(rootStates.get(i));
				}
			}
			
		}
		// Any length difference left after padding ends the whole program with exit status 1.
		if(rootStates.size() != m.size()){
			System.err.println("something went wrong in the reconstruction of the true alignment");
			System.exit(1);
		}
		
	}

	/**
	 * Rebuilds inner-node states bottom-up. It recurses only into children whose state is null,
	 * which after getAllSequences means inner nodes, so leaves keep their own lists. A node with
	 * two or more children takes the consensus of its first two children, then folds each further
	 * child into its own entry. mutationSeqs is the same map as mutationStateSeqs at both call
	 * sites, so the entry stored for a node is what the next fold and its parent read.
	 */
	private void calcRootMutationState(TreeNode n, Integer seqPartIndex, HashMap<String, ArrayList<String>> mutationSeqs, ArrayList<String> rootMutationState){
		for(int i = 0; i < n.childNodes.size(); i++){
			if(n.childNodes.get(i).getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence() == null){
				calcRootMutationState(n.childNodes.get(i), seqPartIndex, mutationSeqs, rootMutationState);
			}
		}
		if(n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence() == null && n.childNodes.size() > 1){
			if((n.childNodes.get(0).getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence() != null) && (n.childNodes.get(1).getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence() != null)){
				// alignMutationStateSeqs pads both children's lists in place, so the leaves' own
				// lists also gain the added D entries.
				ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, n.childNodes.get(0).lable, n.childNodes.get(1).lable);
				n.getEvolvedSequenceParts().get(seqPartIndex).setMutationStateSequence(consensus);
				this.mutationStateSeqs.put(n.lable, consensus);
			} 
			for(int i = 2; i < n.childNodes.size(); i++){
				ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, n.lable, n.childNodes.get(i).lable);
				n.getEvolvedSequenceParts().get(seqPartIndex).setMutationStateSequence(consensus);
				this.mutationStateSeqs.put(n.lable, consensus);
			}
		} 
		
		// Once the root has an entry, the saved original root states are aligned with it, and the
		// consensus becomes the root's state, which generateAlignment passes to aligne2Root as
		// reference.
		if(this.mutationStateSeqs.containsKey(this.root.lable)){
			ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, "ancestralState", this.root.lable);
			this.root.getEvolvedSequenceParts().get(seqPartIndex).setMutationStateSequence(consensus);
		}
		
	}
	
	/**
	 * Mirrors the Integer overload on the named HMM sequence; here the two-children check sits
	 * inside the null test, with the same effect.
	 */
	private void calcRootMutationState(TreeNode n, String hmmSeqName, HashMap<String, ArrayList<String>> mutationSeqs,
			ArrayList<String> rootMutationState) {
		for (int i = 0; i < n.childNodes.size(); i++) {
			if (n.childNodes.get(i).getHmmSequences().get(hmmSeqName).getMutationStateSequence() == null) {
				this.calcRootMutationState(n.childNodes.get(i), hmmSeqName, mutationSeqs, rootMutationState);
			}
		}
		if (n.getHmmSequences().get(hmmSeqName).getMutationStateSequence() == null) {
			if (n.childNodes.size() > 1 && (n.childNodes.get(0).getHmmSequences().get(hmmSeqName).getMutationStateSequence() != null) && (n.childNodes.get(1).getHmmSequences().get(hmmSeqName).getMutationStateSequence() != null)) {
				ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, n.childNodes.get(0).lable, n.childNodes.get(1).lable);
				n.getHmmSequences().get(hmmSeqName).setMutationStateSequence(consensus);
				this.mutationStateSeqs.put(n.lable, consensus);
			}
			for (int i = 2; i < n.childNodes.size(); i++) {
				ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, n.lable, n.childNodes.get(i).lable);
				n.getHmmSequences().get(hmmSeqName).setMutationStateSequence(consensus);
				this.mutationStateSeqs.put(n.lable, consensus);
			}
		}
		if (this.mutationStateSeqs.containsKey(this.root.lable)) {
			ArrayList<String> consensus = this.alignMutationStateSeqs(mutationSeqs, "ancestralState", this.root.lable);
			this.root.getHmmSequences().get(hmmSeqName).setMutationStateSequence(consensus);
		}
	}
	
	/**
	 * Hand-built check of alignMutationStateSeqs; the tree's root is never read, so null is
	 * accepted here.
	 */
	public static void main(String[] args) {
		HashMap<String, ArrayList<String>> mutationSeqs = new HashMap<String, ArrayList<String>>();
		ArrayList<String> aS = new ArrayList<String>(Arrays.asList("5", "I1", "D1", "D1", "D1", "6", "7", "8"));
		Tree t = new Tree(null);
		mutationSeqs.put("aS", aS);
		ArrayList<String> bS = new ArrayList<String>(Arrays.asList("5", "-", "7", "8"));
		mutationSeqs.put("bS", bS);
		ArrayList<String> innerNodeSeq = new ArrayList<String>(Arrays.asList("5", "6", "7", "8"));
		mutationSeqs.put("root", innerNodeSeq);
		// aS is the longer list and becomes m1, staying [5, I1, D1, D1, D1, 6, 7, 8], while bS is
		// padded in place to [5, D1, D1, D1, D1, -, 7, 8]. The consensus has the same content as
		// aS.
		ArrayList<String> consensus = t.alignMutationStateSeqs(mutationSeqs, "aS", "bS");
		System.out.println(aS);
		System.out.println(bS);
		System.out.println(consensus);
		mutationSeqs.put("consensus", consensus);
		// Here the four-entry root list is padded to [5, D1, D1, D1, D1, 6, 7, 8], and the
		// consensus again matches aS.
		ArrayList<String> consensus2 = t.alignMutationStateSeqs(mutationSeqs, "consensus", "root");
		System.out.println(consensus2);
	}
	
	// aligns two mutation state sequences against each other and returns their consensus
	private ArrayList<String> alignMutationStateSeqs(HashMap<String, ArrayList<String>> mutationSeqs, String lable1, String lable2) {

		// Normally the longer list, lable1 on a tie, becomes m1 and drives the walk. Both are the
		// map's own lists and are padded in place, so callers' lists change too; only when lable2
		// is ancestralState is m2 a copy.
		ArrayList<String> m1 = null;
		ArrayList<String> m2 = null;
		if(lable2.equals("ancestralState")){
			m1 = mutationSeqs.get(lable1);
			m2 = new ArrayList<String>(mutationSeqs.get(lable2));
		} else if(mutationSeqs.get(lable1).size() >= mutationSeqs.get(lable2).size()){
			m1 = mutationSeqs.get(lable1);
			m2 = mutationSeqs.get(lable2);
		} else {
			m1 = mutationSeqs.get(lable2);
			m2 = mutationSeqs.get(lable1);
		}
		
		int k = 0;
		// m1 can grow inside the loop, so the bound is reread on every pass; k moves one column at
		// a time except where a run of equal entries is skipped.
		for(; k < m1.size(); k++){
			// Past the end of m2, only insertion and deletion columns are mirrored, an In as Dn;
			// plain positions and gaps add nothing to m2.
			if(k >= m2.size()){
				if (m1.get(k).startsWith("I")) {
					Integer iI = new Integer(m1.get(k).substring(1));
					m2.add(k,"D" + iI);
				}
				else if (m1.get(k).startsWith("D")) {
					m2.add(k, m1.get(k));
				}
			} else if (!m1.get(k).equals(m2.get(k))) {
				// two different insertions: the one that the other sequence still holds further on comes second
				String n1 = m1.get(k).substring(1), n2 = m2.get(k).substring(1);
				boolean twoInsertions = (m1.get(k).startsWith("I") || m1.get(k).startsWith("D"))
						&& (m2.get(k).startsWith("I") || m2.get(k).startsWith("D")) && !n1.equals(n2);
				// Example: m1 [I1, I2] against m2 [I2, I1] at k = 0; m2 still holds I1, so m1
				// becomes [D2, I1, I2] and the next column compares I1 with I1.
				if (twoInsertions && (m2.subList(k, m2.size()).contains("I" + n1) || m2.subList(k, m2.size()).contains("D" + n1))) {
					m1.add(k, "D" + n2);
				} else if (twoInsertions && (m1.subList(k, m1.size()).contains("I" + n2) || m1.subList(k, m1.size()).contains("D" + n2))) {
					m2.add(k, "D" + n1);
				} else if (m1.get(k).startsWith("I") && m2.get(k).startsWith("I")) {
					Integer iI = new Integer(m1.get(k).substring(1));
					int m1TheSameI = 1;
					while (k +m1TheSameI < m1.size() && m1.get(k+m1TheSameI).equals(m1.get(k))) {
						m1TheSameI++;
					}
					for (int i = k; i < k +m1TheSameI; i++) {
						m2.add(i, "D" + iI);
					}
					k += m1TheSameI -1;
				} 
				else if (m1.get(k).startsWith("I")) {
					Integer iI = new Integer(m1.get(k).substring(1));
					if (m2.get(k).equals("-")) {
						m2.add(k, "D" + iI);
					} else if (m2.get(k).startsWith("D")) {
						Integer dI = new Integer(m2.get(k).substring(1));
						if(! iI.equals(dI)){
							m2.add(k, "D" + iI);
						} 
					} else {
						m2.add(k, "D" + iI);
					}

				} else if (m2.get(k).startsWith("I")) {
					Integer iI = new Integer(m2.get(k).substring(1));
					if (m1.get(k).equals("-")) {
						m1.add(k,  "D" + iI);
					} else if (m1.get(k).startsWith("D")) {
						Integer dI = new Integer(m1.get(k).substring(1));
						if(! iI.equals(dI)){
							m1.add(k,  "D" + iI);
						} 
					} else {
						m1.add(k,  "D" + iI);
					}
				} else if (m1.get(k).startsWith("D") && m2.get(k).startsWith("D")) {
					int m1TheSameI = 1;
					Integer dI = new Integer(m1.get(k).substring(1));
					while (k +m1TheSameI < m1.size() && m1.get(k+m1TheSameI).equals(m1.get(k))) {
						m1TheSameI++;
					}
					for (int i = k; i < k +m1TheSameI; i++) {
						m2.add(i, "D" + dI);
					}
					k += m1TheSameI -1;
					
				} else {		
					if (m1.get(k).startsWith("D")) {
						Integer dI = new Integer(m1.get(k).substring(1));
						m2.add(k, "D" + dI);
						
					} else if(m2.get(k).startsWith("D")) {
						Integer dI = new Integer(m2.get(k).substring(1));
						m1.add(k, "D" + dI);
					}  
				}
					
			}
		}
		
		// Tail of a longer m2: deletions are copied, insertions become deletions and anything else
		// becomes a gap, so m1 reaches m2's length.
		for(; k < m2.size(); k++) {
			if(k >= m1.size()){
				if (m2.get(k).startsWith("D")) {
					m1.add(k, m2.get(k));
				} else if (m2.get(k).startsWith("I")) {
					Integer iI = new Integer(m2.get(k).substring(1));
					m1.add(k, "D" + iI);
				} else {
					m1.add(k, "-");
				}
			}
		}
		
		// Column by column: equal entries are kept. Otherwise an insertion wins, m1's first;
		// failing that, m1's entry is taken unless it is a gap, else m2's. For example, I1 against
		// D1 gives I1, and 6 against - gives 6. This step reads m2 at every index of m1.
		ArrayList<String> consensunsSeq = new ArrayList<String>();
		for(int i = 0; i < m1.size();i++){
			if(m1.get(i).equals(m2.get(i))){
				consensunsSeq.add(i, m1.get(i));
			} else {
				if (m1.get(i).startsWith("I")) {
					consensunsSeq.add(i, m1.get(i));
				} else if (m2.get(i).startsWith("I")) {
					consensunsSeq.add(i, m2.get(i));
				} else if (!m1.get(i).equals("-")) {
					consensunsSeq.add(i,m1.get(i));
				} else {
					consensunsSeq.add(i, m2.get(i));
				}
			}
		}
		
		return consensunsSeq;
	}
	
	private ArrayList<String> alignMutationStateSeqs2(HashMap<String, ArrayList<String>> mutationSeqs, String lable1, String lable2) {

		ArrayList<String> m1 = null;
		ArrayList<String> m2 = null;
		if(lable2.equals("ancestralState")){
			m1 = mutationSeqs.get(lable1);
			m2 = new ArrayList<String>(mutationSeqs.get(lable2));
		} else if(mutationSeqs.get(lable1).size() >= mutationSeqs.get(lable2).size()){
			m1 = mutationSeqs.get(lable1);
			m2 = mutationSeqs.get(lable2);
		} else {
			m1 = mutationSeqs.get(lable2);
			m2 = mutationSeqs.get(lable1);
		}
		
		int k = 0;
		for(; k < m1.size(); k++){
			if(k >= m2.size()){
				m2.add(k, "-");
			} else if(!(m1.get(k).equals(m2.get(k)))){
				if ((!m1.get(k).equals("-")) && (!m2.get(k).equals("-")) && (m2.subList(k, m2.size()).contains(m1.get(k)))) {
					int gaps = 1; 
					while (! m1.get(k).equals(m2.get(k+gaps))) {
						gaps ++;
					}
					for (int l = k; l <k + gaps; l++) {
						m1.add(l,"-");
						
					}	
					k +=gaps;
				} else if((!m1.get(k).equals("-")) && (!m2.get(k).equals("-")) && (m1.subList(k, m1.size()).contains(m2.get(k)))) {
					int gaps = 1; 
					while (! m2.get(k).equals(m1.get(k+gaps))) {
						gaps ++;
					}
					for (int l = k; l <k + gaps; l++) {
						m2.add(l,"-");
						
					}	
					k +=gaps;
				} else if (m1.get(k).startsWith("I") && m2.get(k).startsWith("I")) {
					int m1TheSameI = 1;
					while (k +m1TheSameI < m1.size() && m1.get(k+m1TheSameI).equals(m1.get(k))) {
						m1TheSameI++;
					}
					for (int i = k; i < k +m1TheSameI; i++) {
						m2.add(i, "-");
					}
					k += m1TheSameI -1;
				} else if (m1.get(k).startsWith("I")) {
					if (!m2.get(k).equals("-")) {
						m2.add(k,"-");
					}
					
				} else if (m2.get(k).startsWith("I")) {
					if (!m1.get(k).equals("-")) {
						m1.add(k,"-");
					}
				} else if ((m1.get(k).equals("-"))){
					if(m2.get(k).equals("-") || m2.get(k).startsWith("I")){
						// do nothing
					} else if(m1.contains(m2.get(k))){
						int offset = 0;
						while(! (m1.get(k+offset).equals(m2.get(k+offset)))){
							m2.add(k, "-");
							offset ++;
						}
						k += offset;
					} else if(new Integer(m2.get(k)).compareTo(nextInt(m1.subList(k, m1.size()))) > 0){
						int offset = 0;
						while(m1.get(k+offset).startsWith("I") || m1.get(k+offset).equals("-")){
							m2.add(k, "-");
							offset ++;
						}
						k += offset-1;
					}
				} else if((m2.get(k).equals("-"))){
					if(m1.get(k).equals("-") || m1.get(k).startsWith("I")){
						//do nothing
					} else if(m2.contains(m1.get(k))){
						int offset = 0;
						while(! (m2.get(k+offset).equals(m1.get(k+offset)))){
							m1.add(k, "-");
							offset ++;
						}
						k += offset;
					} else if(new Integer(m1.get(k)).compareTo(nextInt(m2.subList(k, m2.size()))) > 0){
						int offset = 0;
						while(m2.get(k+offset).startsWith("I") || m2.get(k+offset).equals("-")){
							m1.add(k, "-");
							offset ++;
						}
						k += offset-1;
					}
				} else if ((!m1.get(k).startsWith("I")) && (!m2.get(k).startsWith("I"))) {
					if (Integer.parseInt(m1.get(k)) > Integer.parseInt(m2.get(k))) {
						m1.add(k,"-");
					} else if (Integer.parseInt(m1.get(k)) < Integer.parseInt(m2.get(k))) {	
							m2.add(k,"-");
					}
				}
			}
		}
		
		for(; k < m2.size(); k++) {
			if(k >= m1.size()){
				m1.add(k, "-");
			}
		}
		
		ArrayList<String> consensunsSeq = new ArrayList<String>();
		for(int i = 0; i < m1.size();i++){
			if(m1.get(i).equals(m2.get(i))){
				consensunsSeq.add(i, m1.get(i));
			} else {
				if (!m1.get(i).equals("-")) {
					consensunsSeq.add(i,m1.get(i));
				} else {
					consensunsSeq.add(i, m2.get(i));
				}
			}
		}
		
		return consensunsSeq;
	}
	
	// first plain position number in the list, or Integer.MAX_VALUE if there is none
	private Integer nextInt(List<String> subList) {
		Integer nextI = null;
		for(int i = 0; nextI == null && i < subList.size(); i++){
			if(! (subList.get(i).startsWith("I") || subList.get(i).equals("-") || subList.get(i).startsWith("D"))){
				nextI = new Integer(subList.get(i));
			}
		}
		if(nextI == null){
			nextI = Integer.MAX_VALUE;
		}
		
		return nextI;
	}
	
	/**
	 * Pre-order walk. Nodes whose label does not start with innerNode or startNode are registered
	 * once by label, with references to their own alignment and mutation-state lists. Every node
	 * with children has its states copied when the option asks for it and then set to null; that
	 * null marks the nodes calcRootMutationState still has to rebuild.
	 */
	private void getAllSequences(TreeNode n, Integer seqPartIndex, boolean allNodes, AlignmentOptions alignmentOption) {
		if(!this.alignmentSeqs.containsKey(n.lable) && !n.lable.startsWith("innerNode") && !n.lable.startsWith("startNode")){
			this.alignmentSeqs.put(n.lable, n.getEvolvedSequenceParts().get(seqPartIndex).getAlingmentSequence());
			this.mutationStateSeqs.put(n.lable, n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence());			
		}
		if (n.childNodes.size() > 0) {
			if (alignmentOption == AlignmentOptions.all) {
				this.mutationStateSeqsInnerNodes.put(n.lable, new ArrayList<String>(n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence()));
			} else if (alignmentOption == AlignmentOptions.ancestral && (n.parentNode == null)) 
			{
				this.mutationStateSeqsInnerNodes.put(n.lable, new ArrayList<String>(n.getEvolvedSequenceParts().get(seqPartIndex).getMutationStateSequence()));
			}
			n.getEvolvedSequenceParts().get(seqPartIndex).setMutationStateSequence(null);
		} 
		for(int i = 0; i < n.childNodes.size(); i++){
			getAllSequences(n.childNodes.get(i), seqPartIndex, allNodes, alignmentOption);
		}
	}
	
	
	
	/**
	 * Same walk as the Integer overload, over the named HMM sequence of each node.
	 */
	private void getAllSequences(TreeNode n, String hmmSequenceName, boolean allNodes, AlignmentOptions alignmentOption) {

		if (!this.alignmentSeqs.containsKey(n.lable) && !n.lable.startsWith("innerNode") && !n.lable.startsWith("startNode")) {
			this.alignmentSeqs.put(n.lable, n.getHmmSequences().get(hmmSequenceName).getAlingmentSequence());
			this.mutationStateSeqs.put(n.lable, n.getHmmSequences().get(hmmSequenceName).getMutationStateSequence());
		}
		if (n.childNodes.size() > 0) {
			if (alignmentOption == AlignmentOptions.all) {
				this.mutationStateSeqsInnerNodes.put(n.lable, new ArrayList<String>(n.getHmmSequences().get(hmmSequenceName).getMutationStateSequence()));
			} else if (alignmentOption == AlignmentOptions.ancestral && (n.parentNode == null)) {
				this.mutationStateSeqsInnerNodes.put(n.lable, new ArrayList<String>(n.getHmmSequences().get(hmmSequenceName).getMutationStateSequence()));
			}
			n.getHmmSequences().get(hmmSequenceName).setMutationStateSequence(null);
		}
		for (int i = 0; i < n.childNodes.size(); i++) {
			getAllSequences(n.childNodes.get(i), hmmSequenceName, allNodes, alignmentOption);
		}
	}

	/**
	 * Post-order. Under ancestral only the root and the leaves print, and under leaf only the
	 * leaves. The return value is the shared buffer itself.
	 */
	private String printTrueAlignment(TreeNode n, AlignmentOptions alignmentOption) {
		for (int i = 0; i < n.childNodes.size(); i++) {
			printTrueAlignment(n.childNodes.get(i), alignmentOption);
		}
		if(alignmentOption == AlignmentOptions.all){
			doPrintAlignment(n);
		} else if(alignmentOption == AlignmentOptions.ancestral){
			if(n.parentNode == null){
				doPrintAlignment(n);
			} else {
				if(n.childNodes.size() == 0){
					doPrintAlignment(n);
				}
			}
		} else if(alignmentOption == AlignmentOptions.leaf) {
			if(n.childNodes.size() == 0){
				doPrintAlignment(n);
			}
		}

		return tree2Print;
	}
	
	/**
	 * Writes one record straight into tree2Print: the header, then each piece's gapped characters
	 * in start order followed by a space, then a closing newline. It reads the alignment lists, so
	 * gaps from transfer2Sequence show here, whereas doPrintFASTA prints the plain sequences.
	 */
	private void doPrintAlignment(TreeNode n) {

		this.tree2Print += (">" + n.lable + "\n");
		ArrayList<Integer> startIndices = new ArrayList<Integer>();
		HashMap<Integer, ArrayList<Character>> indexString = new HashMap<Integer, ArrayList<Character>>();
		for (String featureName : n.getHmmSequences().keySet()) {
			HmmSequence hmmseq = n.getHmmSequences().get(featureName);
			startIndices.add(hmmseq.getFrom());
			indexString.put(hmmseq.getFrom(), hmmseq.getAlingmentSequence());
		}
		startIndices.addAll(n.getEvolvedSequenceParts().keySet());
		Collections.sort(startIndices);

		for (Integer i : startIndices) {
			ArrayList<Character> s = indexString.get(i);
			if (s == null) {
				s = n.getEvolvedSequenceParts().get(i).getAlingmentSequence();
			}
			for (Character c : s) {
				this.tree2Print += c;
			}
			this.tree2Print += " ";
		}
		this.tree2Print += ("\n");
	}
	
	/**
	 * Top-down, copies every character of each sequence part and each HMM sequence into its
	 * alignment list at the same index, for every node.
	 */
	private void addAlignmentSequence2Tree(TreeNode n){
		for(Integer i : n.getEvolvedSequenceParts().keySet()){
			for(int j = 0; j < n.getEvolvedSequenceParts().get(i).getSequence().length(); j++){
				n.getEvolvedSequenceParts().get(i).getAlingmentSequence().add(j, n.getEvolvedSequenceParts().get(i).getSequence().charAt(j));
			}
		}
		for(String s : n.getHmmSequences().keySet()){
			for(int i = 0; i < n.getHmmSequences().get(s).getSequence().length(); i++){
				n.getHmmSequences().get(s).getAlingmentSequence().add(i, n.getHmmSequences().get(s).getSequence().charAt(i));
			}
		}
		for(int i = 0; i < n.childNodes.size(); i++){
			addAlignmentSequence2Tree(n.childNodes.get(i));
		}
	}
	
	/**
	 * Indents each node one tab deeper than its parent, and the root gets one tab. A node with
	 * both maps set prints its pieces in start order and, on a second indented line, every HMM
	 * state as type plus number, such as M3. Only the outermost call, at depth 0, resets the
	 * buffer; child calls append, and their return value is ignored.
	 */
	private String printTree(TreeNode n, int depth) {
		if (depth == 0) {
			this.tree2Print = "";
		}

		depth = depth + 1;
		for (int i = 0; i < depth; i++) {
			this.tree2Print += "\t";
		}
		this.tree2Print += n.lable;
		// No colon or length is written when branchLength is null.
		if (n.branchLength != null) {
			this.tree2Print += ":" + n.branchLength.toString();
		}
		this.tree2Print += " ";
		if(n.getHmmSequences() != null && n.getEvolvedSequenceParts() != null){
			ArrayList<Integer> startIndices = new ArrayList<Integer>();
			HashMap<Integer, String> indexString = new HashMap<Integer, String>();
			for (String featureName : n.getHmmSequences().keySet()) {
				HmmSequence hmmseq = n.getHmmSequences().get(featureName);
				startIndices.add(hmmseq.getFrom());
				indexString.put(hmmseq.getFrom(), hmmseq.getSequence());
			}
			startIndices.addAll(n.getEvolvedSequenceParts().keySet());
			Collections.sort(startIndices);

			for (Integer i : startIndices) {
				String s = indexString.get(i);
				if (s == null) {
					s = n.getEvolvedSequenceParts().get(i).getSequence();
				}
				this.tree2Print += s + " ";
			}
			this.tree2Print += ("\n");
			for (int i = 0; i < depth; i++) {
				this.tree2Print += "\t";
			}
			for (String fName : n.getHmmSequences().keySet()) {
				HmmSequence hmmseq = n.getHmmSequences().get(fName);
				for (Node state : hmmseq.getNodeSeq()) {
					this.tree2Print += (state.nodeType + "" + state.nodeNumber + " ");
				}
			}
		}
		this.tree2Print += ("\n");
		for (int i = 0; i < n.childNodes.size(); i++) {
			printTree(n.childNodes.get(i), depth);
		}
		return this.tree2Print;
	}
}
