package net.zalberex.hvf.Entity.Renderer;

/*
Coordinate systems a vector or animation axis can be expressed in
 */
public enum AxisType {
	/**
	 * Converting between these systems only reorders components, never changing their signs.
	 */
	MINECRAFT,
	EULER,
	CARTESIAN;
}
