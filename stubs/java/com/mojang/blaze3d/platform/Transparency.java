// Stand-in for the renderer's quad transparency.
package com.mojang.blaze3d.platform;

public enum Transparency { NONE }
