package net.zalberex.hvf.Util.VehicleData;

/**
 * Declaration order fixes each constant's ordinal(). Add new constants at the end so existing
 * ordinals stay the same.
 */
public enum EngineCategories
{
    //Aircraft

    Aircraft_Propeller,
    Aircraft_Jet_Engine,

    //Cars

    Car_Petrol_Engine,
    Car_Diesel_Engine,

    //Steam Vehicles

    Steam_Ship_Engine,
    Steam_Locomotive,


    //Modern Engines

    Diesel_Train_Engine,
    Ship_Diesel_Engine,



    //Space

    Rocket_Engine
}
