// Stand-in for the host (Minecraft/Forge), written for this mod; not the game's code.
package com.mojang.blaze3d.vertex;

/**
 * No vertex methods here, unlike the game's IVertexBuilder.
 */
public interface IVertexBuilder {
}
