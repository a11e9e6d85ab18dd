package net.zalberex.hvf.Util.Client;

import net.minecraft.util.math.vector.Vector3f;

/**
 * Holds the camera state that can change at runtime for one vehicle type. The Original fields keep
 * the values passed to the constructor.
 */
public class VehicleCameraPreset {

    //The current offset of the camera from the vehicle.
    private Vector3f CamOffset = new Vector3f(0,0,0);

    //The current rotation transformation (roll, yaw, pitch) for our camera.
    private Vector3f CamTransformations = new Vector3f(0, 0,0);

    //The original CamOffset this preset was created with.
    public Vector3f OriginalCamOffset = new Vector3f(0,0,0);

    //The original CamTransformations this preset was created with.
    public Vector3f OriginalCamTransformations = new Vector3f(0,0,0);

    //The current fov of the player when in first person.
    private float CamFOV = 70f;

    //The current fov of the player when NOT in first person.
    private float CamFOVExternal = 70f;

    /**
     * The vectors are stored by reference. The current and original fields start as the same
     * objects, so changing one in place changes both. The setters replace the reference instead.
     */
    public VehicleCameraPreset(Vector3f camOffset, Vector3f camTransformations, float FOV, float FOV3rdPerson){
        OriginalCamOffset = camOffset;
        OriginalCamTransformations = camTransformations;
        CamOffset = camOffset;
        CamTransformations = camTransformations;
        CamFOV = FOV;
        CamFOVExternal = FOV3rdPerson;
    }

    //Clones this preset into a new copy for use.
    public VehicleCameraPreset Clone(){
        // The copy takes the current values, not the originals, and shares their Vector3f objects.
        return new VehicleCameraPreset(CamOffset,CamTransformations, CamFOV, CamFOVExternal);
    }

    public Vector3f GetCameraOffsets() {
        return CamOffset;
    }

    public Vector3f GetCameraTransformations() {
        return CamTransformations;
    }

    public float GetCameraFOV(){
        return CamFOV;
    }

    public float Get3rdPersonCameraFOV(){
        return CamFOVExternal;
    }

    public void SetCameraOffsets(Vector3f newCamOffset) {
        CamOffset = newCamOffset;
    }

    public void SetCameraTransformations(Vector3f newCamTransformation) {
        CamTransformations = newCamTransformation;
    }

    public void SetCameraFOV(float NewFOV){
        CamFOV = NewFOV;
    }

    public void Set3rdPersonCameraFOV(float NewExternalFOV){
        CamFOVExternal = NewExternalFOV;
    }
}
