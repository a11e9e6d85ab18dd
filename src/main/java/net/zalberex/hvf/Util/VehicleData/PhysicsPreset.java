package net.zalberex.hvf.Util.VehicleData;

/**
 * Declaration order fixes each constant's ordinal(). Add new presets at the end.
 */
public enum PhysicsPreset
{
    SimpleMinecraft, //Like a minecart or boat
    AdvancedMinecraft, //Like a car or plane - more realistic but more buggy
    SimpleReal, //Non-interacting but real world quality of life stats
    AdvancedReal, //Proper Aerodynamics - and using many real world variables
}
