package com.brirovex.livefootball.livesoccertv.model;

/**
 * A missing player of one side; the API sends the same keys as for the starting line-up.
 */
public class MissingPlayer extends StartingLineup {
}
