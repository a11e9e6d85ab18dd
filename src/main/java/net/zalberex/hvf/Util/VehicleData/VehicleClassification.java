/*
 * The kinds of vehicle that a VehicleBuildInfo can be classified as.
 */
package net.zalberex.hvf.Util.VehicleData;

public enum VehicleClassification
{
    Aeroplane,
    Zepplin,
    HotAirBalloon,
    Ship,
    WheeledLandVehicle,
    TrackedLandVehicle,
    RailVehicle,
    RailCarriage,
    Sail_Ship
}
