package HMM;

/**
 * @description the state types of the HMM: match, insert and delete
 */
public enum NodeType {
	/**
	 * Test helpers parse a state from the first letter of a path entry, so names must stay single
	 * letters.
	 */
	M, I, D
}
