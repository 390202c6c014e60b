package HMM;

/**
 * @description a state of the HMM: its type and its number
 */
public class Node {

	public NodeType nodeType;
	public int nodeNumber;

	/**
	 * Type and number are stored as given, without checks.
	 */
	public Node(NodeType nodeType, int nodeNumber){
		this.nodeType = nodeType;
		this.nodeNumber = nodeNumber;
	}
}
