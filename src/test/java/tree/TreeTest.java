package tree;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TreeTest {

	@Test
	public void mainPrintsTheMutationStateDemo() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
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
