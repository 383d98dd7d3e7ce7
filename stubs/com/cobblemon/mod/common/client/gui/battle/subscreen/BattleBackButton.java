// Stand-in for Cobblemon's back button in a battle subscreen: only where it stands.
package com.cobblemon.mod.common.client.gui.battle.subscreen;

public record BattleBackButton(float x, float y) {
    public float getX() {
        return x;
    }
}
