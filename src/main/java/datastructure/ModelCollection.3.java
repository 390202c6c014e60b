package datastructure;

import java.util.Hashtable;

public class ModelCollection {
	
	private RateMatrix JTT_dcmut;
	
	private Hashtable<Character, Integer> alphC = new Hashtable<Character, Integer>();
	private Hashtable<Integer, Character> alphI = new Hashtable<Integer, Character>();


	// Builds the JTT_dcmut rate matrix on first use, then scales it on every call.
	public RateMatrix getJTT_dcmut(){
		
		if (JTT_dcmut == null) {

			JTT_dcmut = new RateMatrix();

			JTT_dcmut = new RateMatrix();

			// exchange rates
			JTT_dcmut.getRates()[0][0] = 0.000000;
			JTT_dcmut.getRates()[0][1] = 58.000000;
			JTT_dcmut.getRates()[0][2] = 54.000000;
			JTT_dcmut.getRates()[0][3] = 81.000000;
			JTT_dcmut.getRates()[0][4] = 56.000000;
			JTT_dcmut.getRates()[0][5] = 57.000000;
			JTT_dcmut.getRates()[0][6] = 105.000000;
			JTT_dcmut.getRates()[0][7] = 179.000000;
			JTT_dcmut.getRates()[0][8] = 27.000000;
			JTT_dcmut.getRates()[0][9] = 36.000000;
			JTT_dcmut.getRates()[0][10] = 30.000000;
			JTT_dcmut.getRates()[0][11] = 35.000000;
			JTT_dcmut.getRates()[0][12] = 54.000000;
			JTT_dcmut.getRates()[0][13] = 15.000000;
			JTT_dcmut.getRates()[0][14] = 194.000000;
			JTT_dcmut.getRates()[0][15] = 378.000000;
			JTT_dcmut.getRates()[0][16] = 475.000000;
			JTT_dcmut.getRates()[0][17] = 9.000000;
			JTT_dcmut.getRates()[0][18] = 11.000000;
			JTT_dcmut.getRates()[0][19] = 298.000000;


			JTT_dcmut.getRates()[1][0] = 58.000000;
			JTT_dcmut.getRates()[1][1] = 0.000000;
			JTT_dcmut.getRates()[1][2] = 45.000000;
			JTT_dcmut.getRates()[1][3] = 16.000000;
			JTT_dcmut.getRates()[1][4] = 113.000000;
			JTT_dcmut.getRates()[1][5] = 310.000000;
			JTT_dcmut.getRates()[1][6] = 29.000000;
			JTT_dcmut.getRates()[1][7] = 137.000000;
			JTT_dcmut.getRates()[1][8] = 328.000000;
			JTT_dcmut.getRates()[1][9] = 22.000000;
			JTT_dcmut.getRates()[1][10] = 38.000000;
			JTT_dcmut.getRates()[1][11] = 646.000000;
			JTT_dcmut.getRates()[1][12] = 44.000000;
			JTT_dcmut.getRates()[1][13] = 5.000000;
			JTT_dcmut.getRates()[1][14] = 74.000000;
			JTT_dcmut.getRates()[1][15] = 101.000000;
			JTT_dcmut.getRates()[1][16] = 64.000000;
			JTT_dcmut.getRates()[1][17] = 126.000000;
			JTT_dcmut.getRates()[1][18] = 20.000000;
			JTT_dcmut.getRates()[1][19] = 17.000000;


			JTT_dcmut.getRates()[2][0] = 54.000000;
			JTT_dcmut.getRates()[2][1] = 45.000000;
			JTT_dcmut.getRates()[2][2] = 0.000000;
			JTT_dcmut.getRates()[2][3] = 528.000000;
			JTT_dcmut.getRates()[2][4] = 34.000000;
			JTT_dcmut.getRates()[2][5] = 86.000000;
			JTT_dcmut.getRates()[2][6] = 58.000000;
			JTT_dcmut.getRates()[2][7] = 81.000000;
			JTT_dcmut.getRates()[2][8] = 391.000000;
			JTT_dcmut.getRates()[2][9] = 47.000000;
			JTT_dcmut.getRates()[2][10] = 12.000000;
			JTT_dcmut.getRates()[2][11] = 263.000000;
			JTT_dcmut.getRates()[2][12] = 30.000000;
			JTT_dcmut.getRates()[2][13] = 10.000000;
			JTT_dcmut.getRates()[2][14] = 15.000000;
			JTT_dcmut.getRates()[2][15] = 503.000000;
			JTT_dcmut.getRates()[2][16] = 232.000000;
			JTT_dcmut.getRates()[2][17] = 8.000000;
			JTT_dcmut.getRates()[2][18] = 70.000000;
			JTT_dcmut.getRates()[2][19] = 16.000000;


			JTT_dcmut.getRates()[3][0] = 81.000000;
			JTT_dcmut.getRates()[3][1] = 16.000000;
			JTT_dcmut.getRates()[3][2] = 528.000000;
			JTT_dcmut.getRates()[3][3] = 0.000000;
			JTT_dcmut.getRates()[3][4] = 10.000000;
			JTT_dcmut.getRates()[3][5] = 49.000000;
			JTT_dcmut.getRates()[3][6] = 767.000000;
			JTT_dcmut.getRates()[3][7] = 130.000000;
			JTT_dcmut.getRates()[3][8] = 112.000000;
			JTT_dcmut.getRates()[3][9] = 11.000000;
			JTT_dcmut.getRates()[3][10] = 7.000000;
			JTT_dcmut.getRates()[3][11] = 26.000000;
			JTT_dcmut.getRates()[3][12] = 15.000000;
			JTT_dcmut.getRates()[3][13] = 4.000000;
			JTT_dcmut.getRates()[3][14] = 15.000000;
			JTT_dcmut.getRates()[3][15] = 59.000000;
			JTT_dcmut.getRates()[3][16] = 38.000000;
			JTT_dcmut.getRates()[3][17] = 4.000000;
			JTT_dcmut.getRates()[3][18] = 46.000000;
			JTT_dcmut.getRates()[3][19] = 31.000000;


			JTT_dcmut.getRates()[4][0] = 56.000000;
			JTT_dcmut.getRates()[4][1] = 113.000000;
			JTT_dcmut.getRates()[4][2] = 34.000000;
			JTT_dcmut.getRates()[4][3] = 10.000000;
			JTT_dcmut.getRates()[4][4] = 0.000000;
			JTT_dcmut.getRates()[4][5] = 9.000000;
			JTT_dcmut.getRates()[4][6] = 5.000000;
			JTT_dcmut.getRates()[4][7] = 59.000000;
			JTT_dcmut.getRates()[4][8] = 69.000000;
			JTT_dcmut.getRates()[4][9] = 17.000000;
			JTT_dcmut.getRates()[4][10] = 23.000000;
			JTT_dcmut.getRates()[4][11] = 7.000000;
			JTT_dcmut.getRates()[4][12] = 31.000000;
			JTT_dcmut.getRates()[4][13] = 78.000000;
			JTT_dcmut.getRates()[4][14] = 14.000000;
			JTT_dcmut.getRates()[4][15] = 223.000000;
			JTT_dcmut.getRates()[4][16] = 42.000000;
			JTT_dcmut.getRates()[4][17] = 115.000000;
			JTT_dcmut.getRates()[4][18] = 209.000000;
			JTT_dcmut.getRates()[4][19] = 62.000000;


			JTT_dcmut.getRates()[5][0] = 57.000000;
			JTT_dcmut.getRates()[5][1] = 310.000000;
			JTT_dcmut.getRates()[5][2] = 86.000000;
			JTT_dcmut.getRates()[5][3] = 49.000000;
			JTT_dcmut.getRates()[5][4] = 9.000000;
			JTT_dcmut.getRates()[5][5] = 0.000000;
			JTT_dcmut.getRates()[5][6] = 323.000000;
			JTT_dcmut.getRates()[5][7] = 26.000000;
			JTT_dcmut.getRates()[5][8] = 597.000000;
			JTT_dcmut.getRates()[5][9] = 9.000000;
			JTT_dcmut.getRates()[5][10] = 72.000000;
			JTT_dcmut.getRates()[5][11] = 292.000000;
			JTT_dcmut.getRates()[5][12] = 43.000000;
			JTT_dcmut.getRates()[5][13] = 4.000000;
			JTT_dcmut.getRates()[5][14] = 164.000000;
			JTT_dcmut.getRates()[5][15] = 53.000000;
			JTT_dcmut.getRates()[5][16] = 51.000000;
			JTT_dcmut.getRates()[5][17] = 18.000000;
			JTT_dcmut.getRates()[5][18] = 24.000000;
			JTT_dcmut.getRates()[5][19] = 20.000000;


			JTT_dcmut.getRates()[6][0] = 105.000000;
			JTT_dcmut.getRates()[6][1] = 29.000000;
			JTT_dcmut.getRates()[6][2] = 58.000000;
			JTT_dcmut.getRates()[6][3] = 767.000000;
			JTT_dcmut.getRates()[6][4] = 5.000000;
			JTT_dcmut.getRates()[6][5] = 323.000000;
			JTT_dcmut.getRates()[6][6] = 0.000000;
			JTT_dcmut.getRates()[6][7] = 119.000000;
			JTT_dcmut.getRates()[6][8] = 26.000000;
			JTT_dcmut.getRates()[6][9] = 12.000000;
			JTT_dcmut.getRates()[6][10] = 9.000000;
			JTT_dcmut.getRates()[6][11] = 181.000000;
			JTT_dcmut.getRates()[6][12] = 18.000000;
			JTT_dcmut.getRates()[6][13] = 5.000000;
			JTT_dcmut.getRates()[6][14] = 18.000000;
			JTT_dcmut.getRates()[6][15] = 30.000000;
			JTT_dcmut.getRates()[6][16] = 32.000000;
			JTT_dcmut.getRates()[6][17] = 10.000000;
			JTT_dcmut.getRates()[6][18] = 7.000000;
			JTT_dcmut.getRates()[6][19] = 45.000000;


			JTT_dcmut.getRates()[7][0] = 179.000000;
			JTT_dcmut.getRates()[7][1] = 137.000000;
			JTT_dcmut.getRates()[7][2] = 81.000000;
			JTT_dcmut.getRates()[7][3] = 130.000000;
			JTT_dcmut.getRates()[7][4] = 59.000000;
			JTT_dcmut.getRates()[7][5] = 26.000000;
			JTT_dcmut.getRates()[7][6] = 119.000000;
			JTT_dcmut.getRates()[7][7] = 0.000000;
			JTT_dcmut.getRates()[7][8] = 23.000000;
			JTT_dcmut.getRates()[7][9] = 6.000000;
			JTT_dcmut.getRates()[7][10] = 6.000000;
			JTT_dcmut.getRates()[7][11] = 27.000000;
			JTT_dcmut.getRates()[7][12] = 14.000000;
			JTT_dcmut.getRates()[7][13] = 5.000000;
			JTT_dcmut.getRates()[7][14] = 24.000000;
			JTT_dcmut.getRates()[7][15] = 201.000000;
			JTT_dcmut.getRates()[7][16] = 33.000000;
			JTT_dcmut.getRates()[7][17] = 55.000000;
			JTT_dcmut.getRates()[7][18] = 8.000000;
			JTT_dcmut.getRates()[7][19] = 47.000000;


			JTT_dcmut.getRates()[8][0] = 27.000000;
			JTT_dcmut.getRates()[8][1] = 328.000000;
			JTT_dcmut.getRates()[8][2] = 391.000000;
			JTT_dcmut.getRates()[8][3] = 112.000000;
			JTT_dcmut.getRates()[8][4] = 69.000000;
			JTT_dcmut.getRates()[8][5] = 597.000000;
			JTT_dcmut.getRates()[8][6] = 26.000000;
			JTT_dcmut.getRates()[8][7] = 23.000000;
			JTT_dcmut.getRates()[8][8] = 0.000000;
			JTT_dcmut.getRates()[8][9] = 16.000000;
			JTT_dcmut.getRates()[8][10] = 56.000000;
			JTT_dcmut.getRates()[8][11] = 45.000000;
			JTT_dcmut.getRates()[8][12] = 33.000000;
			JTT_dcmut.getRates()[8][13] = 40.000000;
			JTT_dcmut.getRates()[8][14] = 115.000000;
			JTT_dcmut.getRates()[8][15] = 73.000000;
			JTT_dcmut.getRates()[8][16] = 46.000000;
			JTT_dcmut.getRates()[8][17] = 8.000000;
			JTT_dcmut.getRates()[8][18] = 573.000000;
			JTT_dcmut.getRates()[8][19] = 11.000000;


			JTT_dcmut.getRates()[9][0] = 36.000000;
			JTT_dcmut.getRates()[9][1] = 22.000000;
			JTT_dcmut.getRates()[9][2] = 47.000000;
			JTT_dcmut.getRates()[9][3] = 11.000000;
			JTT_dcmut.getRates()[9][4] = 17.000000;
			JTT_dcmut.getRates()[9][5] = 9.000000;
			JTT_dcmut.getRates()[9][6] = 12.000000;
			JTT_dcmut.getRates()[9][7] = 6.000000;
			JTT_dcmut.getRates()[9][8] = 16.000000;
			JTT_dcmut.getRates()[9][9] = 0.000000;
			JTT_dcmut.getRates()[9][10] = 229.000000;
			JTT_dcmut.getRates()[9][11] = 21.000000;
			JTT_dcmut.getRates()[9][12] = 479.000000;
			JTT_dcmut.getRates()[9][13] = 89.000000;
			JTT_dcmut.getRates()[9][14] = 10.000000;
			JTT_dcmut.getRates()[9][15] = 40.000000;
			JTT_dcmut.getRates()[9][16] = 245.000000;
			JTT_dcmut.getRates()[9][17] = 9.000000;
			JTT_dcmut.getRates()[9][18] = 32.000000;
			JTT_dcmut.getRates()[9][19] = 961.000000;


			JTT_dcmut.getRates()[10][0] = 30.000000;
			JTT_dcmut.getRates()[10][1] = 38.000000;
			JTT_dcmut.getRates()[10][2] = 12.000000;
			JTT_dcmut.getRates()[10][3] = 7.000000;
			JTT_dcmut.getRates()[10][4] = 23.000000;
			JTT_dcmut.getRates()[10][5] = 72.000000;
			JTT_dcmut.getRates()[10][6] = 9.000000;
			JTT_dcmut.getRates()[10][7] = 6.000000;
			JTT_dcmut.getRates()[10][8] = 56.000000;
			JTT_dcmut.getRates()[10][9] = 229.000000;
			JTT_dcmut.getRates()[10][10] = 0.000000;
			JTT_dcmut.getRates()[10][11] = 14.000000;
			JTT_dcmut.getRates()[10][12] = 388.000000;
			JTT_dcmut.getRates()[10][13] = 248.000000;
			JTT_dcmut.getRates()[10][14] = 102.000000;
			JTT_dcmut.getRates()[10][15] = 59.000000;
			JTT_dcmut.getRates()[10][16] = 25.000000;
			JTT_dcmut.getRates()[10][17] = 52.000000;
			JTT_dcmut.getRates()[10][18] = 24.000000;
			JTT_dcmut.getRates()[10][19] = 180.000000;


			JTT_dcmut.getRates()[11][0] = 35.000000;
			JTT_dcmut.getRates()[11][1] = 646.000000;
			JTT_dcmut.getRates()[11][2] = 263.000000;
			JTT_dcmut.getRates()[11][3] = 26.000000;
			JTT_dcmut.getRates()[11][4] = 7.000000;
			JTT_dcmut.getRates()[11][5] = 292.000000;
			JTT_dcmut.getRates()[11][6] = 181.000000;
			JTT_dcmut.getRates()[11][7] = 27.000000;
			JTT_dcmut.getRates()[11][8] = 45.000000;
			JTT_dcmut.getRates()[11][9] = 21.000000;
			JTT_dcmut.getRates()[11][10] = 14.000000;
			JTT_dcmut.getRates()[11][11] = 0.000000;
			JTT_dcmut.getRates()[11][12] = 65.000000;
			JTT_dcmut.getRates()[11][13] = 4.000000;
			JTT_dcmut.getRates()[11][14] = 21.000000;
			JTT_dcmut.getRates()[11][15] = 47.000000;
			JTT_dcmut.getRates()[11][16] = 103.000000;
			JTT_dcmut.getRates()[11][17] = 10.000000;
			JTT_dcmut.getRates()[11][18] = 8.000000;
			JTT_dcmut.getRates()[11][19] = 14.000000;


			JTT_dcmut.getRates()[12][0] = 54.000000;
			JTT_dcmut.getRates()[12][1] = 44.000000;
			JTT_dcmut.getRates()[12][2] = 30.000000;
			JTT_dcmut.getRates()[12][3] = 15.000000;
			JTT_dcmut.getRates()[12][4] = 31.000000;
			JTT_dcmut.getRates()[12][5] = 43.000000;
			JTT_dcmut.getRates()[12][6] = 18.000000;
			JTT_dcmut.getRates()[12][7] = 14.000000;
			JTT_dcmut.getRates()[12][8] = 33.000000;
			JTT_dcmut.getRates()[12][9] = 479.000000;
			JTT_dcmut.getRates()[12][10] = 388.000000;
			JTT_dcmut.getRates()[12][11] = 65.000000;
			JTT_dcmut.getRates()[12][12] = 0.000000;
			JTT_dcmut.getRates()[12][13] = 43.000000;
			JTT_dcmut.getRates()[12][14] = 16.000000;
			JTT_dcmut.getRates()[12][15] = 29.000000;
			JTT_dcmut.getRates()[12][16] = 226.000000;
			JTT_dcmut.getRates()[12][17] = 24.000000;
			JTT_dcmut.getRates()[12][18] = 18.000000;
			JTT_dcmut.getRates()[12][19] = 323.000000;


			JTT_dcmut.getRates()[13][0] = 15.000000;
			JTT_dcmut.getRates()[13][1] = 5.000000;
			JTT_dcmut.getRates()[13][2] = 10.000000;
			JTT_dcmut.getRates()[13][3] = 4.000000;
			JTT_dcmut.getRates()[13][4] = 78.000000;
			JTT_dcmut.getRates()[13][5] = 4.000000;
			JTT_dcmut.getRates()[13][6] = 5.000000;
			JTT_dcmut.getRates()[13][7] = 5.000000;
			JTT_dcmut.getRates()[13][8] = 40.000000;
			JTT_dcmut.getRates()[13][9] = 89.000000;
			JTT_dcmut.getRates()[13][10] = 248.000000;
			JTT_dcmut.getRates()[13][11] = 4.000000;
			JTT_dcmut.getRates()[13][12] = 43.000000;
			JTT_dcmut.getRates()[13][13] = 0.000000;
			JTT_dcmut.getRates()[13][14] = 17.000000;
			JTT_dcmut.getRates()[13][15] = 92.000000;
			JTT_dcmut.getRates()[13][16] = 12.000000;
			JTT_dcmut.getRates()[13][17] = 53.000000;
			JTT_dcmut.getRates()[13][18] = 536.000000;
			JTT_dcmut.getRates()[13][19] = 62.000000;


			JTT_dcmut.getRates()[14][0] = 194.000000;
			JTT_dcmut.getRates()[14][1] = 74.000000;
			JTT_dcmut.getRates()[14][2] = 15.000000;
			JTT_dcmut.getRates()[14][3] = 15.000000;
			JTT_dcmut.getRates()[14][4] = 14.000000;
			JTT_dcmut.getRates()[14][5] = 164.000000;
			JTT_dcmut.getRates()[14][6] = 18.000000;
			JTT_dcmut.getRates()[14][7] = 24.000000;
			JTT_dcmut.getRates()[14][8] = 115.000000;
			JTT_dcmut.getRates()[14][9] = 10.000000;
			JTT_dcmut.getRates()[14][10] = 102.000000;
			JTT_dcmut.getRates()[14][11] = 21.000000;
			JTT_dcmut.getRates()[14][12] = 16.000000;
			JTT_dcmut.getRates()[14][13] = 17.000000;
			JTT_dcmut.getRates()[14][14] = 0.000000;
			JTT_dcmut.getRates()[14][15] = 285.000000;
			JTT_dcmut.getRates()[14][16] = 118.000000;
			JTT_dcmut.getRates()[14][17] = 6.000000;
			JTT_dcmut.getRates()[14][18] = 10.000000;
			JTT_dcmut.getRates()[14][19] = 23.000000;


			JTT_dcmut.getRates()[15][0] = 378.000000;
			JTT_dcmut.getRates()[15][1] = 101.000000;
			JTT_dcmut.getRates()[15][2] = 503.000000;
			JTT_dcmut.getRates()[15][3] = 59.000000;
			JTT_dcmut.getRates()[15][4] = 223.000000;
			JTT_dcmut.getRates()[15][5] = 53.000000;
			JTT_dcmut.getRates()[15][6] = 30.000000;
			JTT_dcmut.getRates()[15][7] = 201.000000;
			JTT_dcmut.getRates()[15][8] = 73.000000;
			JTT_dcmut.getRates()[15][9] = 40.000000;
			JTT_dcmut.getRates()[15][10] = 59.000000;
			JTT_dcmut.getRates()[15][11] = 47.000000;
			JTT_dcmut.getRates()[15][12] = 29.000000;
			JTT_dcmut.getRates()[15][13] = 92.000000;
			JTT_dcmut.getRates()[15][14] = 285.000000;
			JTT_dcmut.getRates()[15][15] = 0.000000;
			JTT_dcmut.getRates()[15][16] = 477.000000;
			JTT_dcmut.getRates()[15][17] = 35.000000;
			JTT_dcmut.getRates()[15][18] = 63.000000;
			JTT_dcmut.getRates()[15][19] = 38.000000;


			JTT_dcmut.getRates()[16][0] = 475.000000;
			JTT_dcmut.getRates()[16][1] = 64.000000;
			JTT_dcmut.getRates()[16][2] = 232.000000;
			JTT_dcmut.getRates()[16][3] = 38.000000;
			JTT_dcmut.getRates()[16][4] = 42.000000;
			JTT_dcmut.getRates()[16][5] = 51.000000;
			JTT_dcmut.getRates()[16][6] = 32.000000;
			JTT_dcmut.getRates()[16][7] = 33.000000;
			JTT_dcmut.getRates()[16][8] = 46.000000;
			JTT_dcmut.getRates()[16][9] = 245.000000;
			JTT_dcmut.getRates()[16][10] = 25.000000;
			JTT_dcmut.getRates()[16][11] = 103.000000;
			JTT_dcmut.getRates()[16][12] = 226.000000;
			JTT_dcmut.getRates()[16][13] = 12.000000;
			JTT_dcmut.getRates()[16][14] = 118.000000;
			JTT_dcmut.getRates()[16][15] = 477.000000;
			JTT_dcmut.getRates()[16][16] = 0.000000;
			JTT_dcmut.getRates()[16][17] = 12.000000;
			JTT_dcmut.getRates()[16][18] = 21.000000;
			JTT_dcmut.getRates()[16][19] = 112.000000;


			JTT_dcmut.getRates()[17][0] = 9.000000;
			JTT_dcmut.getRates()[17][1] = 126.000000;
			JTT_dcmut.getRates()[17][2] = 8.000000;
			JTT_dcmut.getRates()[17][3] = 4.000000;
			JTT_dcmut.getRates()[17][4] = 115.000000;
			JTT_dcmut.getRates()[17][5] = 18.000000;
			JTT_dcmut.getRates()[17][6] = 10.000000;
			JTT_dcmut.getRates()[17][7] = 55.000000;
			JTT_dcmut.getRates()[17][8] = 8.000000;
			JTT_dcmut.getRates()[17][9] = 9.000000;
			JTT_dcmut.getRates()[17][10] = 52.000000;
			JTT_dcmut.getRates()[17][11] = 10.000000;
			JTT_dcmut.getRates()[17][12] = 24.000000;
			JTT_dcmut.getRates()[17][13] = 53.000000;
			JTT_dcmut.getRates()[17][14] = 6.000000;
			JTT_dcmut.getRates()[17][15] = 35.000000;
			JTT_dcmut.getRates()[17][16] = 12.000000;
			JTT_dcmut.getRates()[17][17] = 0.000000;
			JTT_dcmut.getRates()[17][18] = 71.000000;
			JTT_dcmut.getRates()[17][19] = 25.000000;


			JTT_dcmut.getRates()[18][0] = 11.000000;
			JTT_dcmut.getRates()[18][1] = 20.000000;
			JTT_dcmut.getRates()[18][2] = 70.000000;
			JTT_dcmut.getRates()[18][3] = 46.000000;
			JTT_dcmut.getRates()[18][4] = 209.000000;
			JTT_dcmut.getRates()[18][5] = 24.000000;
			JTT_dcmut.getRates()[18][6] = 7.000000;
			JTT_dcmut.getRates()[18][7] = 8.000000;
			JTT_dcmut.getRates()[18][8] = 573.000000;
			JTT_dcmut.getRates()[18][9] = 32.000000;
			JTT_dcmut.getRates()[18][10] = 24.000000;
			JTT_dcmut.getRates()[18][11] = 8.000000;
			JTT_dcmut.getRates()[18][12] = 18.000000;
			JTT_dcmut.getRates()[18][13] = 536.000000;
			JTT_dcmut.getRates()[18][14] = 10.000000;
			JTT_dcmut.getRates()[18][15] = 63.000000;
			JTT_dcmut.getRates()[18][16] = 21.000000;
			JTT_dcmut.getRates()[18][17] = 71.000000;
			JTT_dcmut.getRates()[18][18] = 0.000000;
			JTT_dcmut.getRates()[18][19] = 16.000000;


			JTT_dcmut.getRates()[19][0] = 298.000000;
			JTT_dcmut.getRates()[19][1] = 17.000000;
			JTT_dcmut.getRates()[19][2] = 16.000000;
			JTT_dcmut.getRates()[19][3] = 31.000000;
			JTT_dcmut.getRates()[19][4] = 62.000000;
			JTT_dcmut.getRates()[19][5] = 20.000000;
			JTT_dcmut.getRates()[19][6] = 45.000000;
			JTT_dcmut.getRates()[19][7] = 47.000000;
			JTT_dcmut.getRates()[19][8] = 11.000000;
			JTT_dcmut.getRates()[19][9] = 961.000000;
			JTT_dcmut.getRates()[19][10] = 180.000000;
			JTT_dcmut.getRates()[19][11] = 14.000000;
			JTT_dcmut.getRates()[19][12] = 323.000000;
			JTT_dcmut.getRates()[19][13] = 62.000000;
			JTT_dcmut.getRates()[19][14] = 23.000000;
			JTT_dcmut.getRates()[19][15] = 38.000000;
			JTT_dcmut.getRates()[19][16] = 112.000000;
			JTT_dcmut.getRates()[19][17] = 25.000000;
			JTT_dcmut.getRates()[19][18] = 16.000000;
			JTT_dcmut.getRates()[19][19] = 0.000000;

			// equilibrium frequencies
			JTT_dcmut.getFrequencies()[0] = 0.076748;
			JTT_dcmut.getFrequencies()[1] = 0.051691;
			JTT_dcmut.getFrequencies()[2] = 0.042645;
			JTT_dcmut.getFrequencies()[3] = 0.051544;
			JTT_dcmut.getFrequencies()[4] = 0.019803;
			JTT_dcmut.getFrequencies()[5] = 0.040752;
			JTT_dcmut.getFrequencies()[6] = 0.061830;
			JTT_dcmut.getFrequencies()[7] = 0.073152;
			JTT_dcmut.getFrequencies()[8] = 0.022944;
			JTT_dcmut.getFrequencies()[9] = 0.053761;
			JTT_dcmut.getFrequencies()[10] = 0.091904;
			JTT_dcmut.getFrequencies()[11] = 0.058676;
			JTT_dcmut.getFrequencies()[12] = 0.023826;
			JTT_dcmut.getFrequencies()[13] = 0.040126;
			JTT_dcmut.getFrequencies()[14] = 0.050901;
			JTT_dcmut.getFrequencies()[15] = 0.068765;
			JTT_dcmut.getFrequencies()[16] = 0.058565;
			JTT_dcmut.getFrequencies()[17] = 0.014261;
			JTT_dcmut.getFrequencies()[18] = 0.032102;
			JTT_dcmut.getFrequencies()[19] = 0.066005;

			JTT_dcmut.setAlphabetC(alphC);
			JTT_dcmut.setAlphabetI(alphI);
		}
		
		JTT_dcmut.scaleRateMatrix();
		return JTT_dcmut;
		
	}
}
