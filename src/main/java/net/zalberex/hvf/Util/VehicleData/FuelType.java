package net.zalberex.hvf.Util.VehicleData;

/**
 * Each constant's ordinal() follows its declaration order. Inserting a constant in the middle
 * shifts every later one.
 */
public enum FuelType
{
    FossilFuelsIncludingWood, //Coal, Coal Cok

    FossilFuelsExcludingWood,


    Kerosene,



    AviationPetrol, //Aviation Petrol
    Diesel,
    Petrol,





    SolidPropellant
}
