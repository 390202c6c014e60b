package datastructure;

import datastructure.enums.AlignmentOptions;

/**
 * @description the options for the output of the evolved sequences
 */
public class OutputProperties {

	/**
	 * This is null until set, and callers set it before printTrueAlignment.
	 */
	public AlignmentOptions alignmentOption;
}
