// Stand-in for Cobblemon's tera type, of which the elemental ones are one kind.
package com.cobblemon.mod.common.api.types.tera;

public interface TeraType {
}
