package com.allevo.bananamod.bananamod.client;

import com.allevo.bananamod.bananamod.ThrowableBananaPeel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Draws the thrown peel as its item, the way thrown snowballs are drawn.
 */
public class ThrowableBananaPeelRenderer extends ThrownItemRenderer<ThrowableBananaPeel> {
    public ThrowableBananaPeelRenderer(EntityRendererProvider.Context context) {
        super(context);
    }
}
