package net.zalberex.hvf.Entity.Renderer;

/*
Used with SetPivotPoint to define the pivot
*/
public enum PivotOrigin {
	PilotSeat,                    // Use the pilot seat offset
	RelativeToEntityCenter,        // Provide an offset relative to the vertical centre of the entity
	/**
	 * Adds nothing to the offset, so the offset alone is the pivot.
	 */
	EntityPosition                // Provide an offset relative to the position of the entity
}
