package io.github.bratatix.cobblemonqol.duck;

/**
 * Duck interface to access gimmick selectability data from client battles.
 */
public interface ClientBattleDuck {
    /**
     * Checks if a gimmick is selectable.
     * 
     * @param gimmickId The identifier of the gimmick to check
     * @return true if the gimmick is selectable, false otherwise
     */
    boolean cobblemonQoL$isGimmickSelectable(String gimmickId);
}
