// Stand-in for Bukkit's Transformation.
package org.bukkit.util;

import org.joml.*;

public record Transformation(Vector3f translation, AxisAngle4f leftRotation, Vector3f scale, AxisAngle4f rightRotation) {}
