// Stand-in for Cobblemon's gimmick button: the move selection makes one per gimmick of the request.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

public class BattleGimmickButton {
}
