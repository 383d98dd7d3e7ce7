// Stand-in for Cobblemon's answer to a move request: the move, its target and the gimmick used.
package com.cobblemon.mod.common.battles;

public record MoveActionResponse(String moveName, String targetPnx, String gimmickID) {
}
