package com.brirovex.livefootball.livesoccertv.model;

/**
 * A substitute of one side; the API sends the same keys as for the starting line-up.
 */
public class Substitute extends StartingLineup {
}
