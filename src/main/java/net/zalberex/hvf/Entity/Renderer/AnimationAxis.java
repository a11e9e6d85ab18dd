package net.zalberex.hvf.Entity.Renderer;

/*
Defines the axis used to animate a bone
*/
public enum AnimationAxis {
	/**
	 * The same constant names a different axis in each AxisType; convert with
	 * VehicleAnimationManager.
	 */
	X_AXIS,
	Y_AXIS,
	Z_AXIS
}
