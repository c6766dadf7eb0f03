/*
 * Five constants with no numeric code; they are identified only by name() and ordinal(), so
 * reordering them changes their ordinals.
 */
package com.dianping.shopremote.remote.enums;

public enum ScoreItemEnum {
	Score1, Score2, Score3, Score4, AvgPrice
}
