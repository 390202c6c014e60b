package datastructure.enums;

/**
 * @description which nodes of the tree are written out: all nodes, root and leaves, or leaves only
 */
public enum AlignmentOptions {
	/**
	 * ancestral adds only the root to the leaves, not the inner nodes.
	 */
	all, ancestral, leaf
}
