/*
 * Holds the build settings for one kind of vehicle. The constructor takes only the classification,
 * and the remaining fields are filled by chained setter and adder calls, each of which returns
 * this same object. The getters return the stored values, and the list getters hand back the live
 * lists, so changes made through them alter this object. Unset fields keep their defaults: zero
 * counts and speeds, a zero centre of mass offset, petrol fuel, gravity 4.9 with gravity on, and a
 * null pilot seat and engine type.
 */
package net.zalberex.hvf.Util.VehicleData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.vector.Vector3d;

public class VehicleBuildInfo
{

    private VehicleClassification vehicleClassification;

    private Vector3d CentreOfMassOffset = new Vector3d(0,0,0);

    private int EngineCount;

    private EngineCategories EngineType;

    private FuelType fuelType = FuelType.Petrol;

    private int GasCelCount;

    private float MaxSpeedMS;

    private float MaxEngineRPM;

    private float WingSpanMeters;

    private float GasCelCapacity; //In Metres Cubed

    private double Gravity = 4.9f;

    private boolean AdheresToGravity = true;

    /**
     * Stays null until SetPilotSeat is called.
     */
    private Vector3d PilotSeat;
    /**
     * Names are kept in registration order, and duplicates are not filtered out.
     */
    private List<String> BuiltInVehicleInputActions = new ArrayList<>();

    private List<Vector3d> PassengerSeats = new ArrayList<>();

    /**
     * One entry per AddFuelTank call, in call order, each entry holding that tank's capacity.
     */
    private List<Float> FuelTanks = new ArrayList<>();

    /**
     * For example, new
     * VehicleBuildInfo(VehicleClassification.Aeroplane).SetEngineCount(2).RegisterInputAction("Throttle")
     * gives an engine count of 2 and a single registered action.
     */
    public VehicleBuildInfo RegisterInputAction(String ActionName)
    {
        BuiltInVehicleInputActions.add(ActionName);
        return this;
    }

    public VehicleBuildInfo AddPassengerSeat(Vector3d SeatIn)
    {
        PassengerSeats.add(SeatIn);
        return this;
    }

    /**
     * The capacity is a boxed Float, so a null value is stored in the list as it is.
     */
    public VehicleBuildInfo AddFuelTank(Float CapacityLitres)
    {
        FuelTanks.add(CapacityLitres);
        return this;
    }

    public VehicleBuildInfo SetFuelType(FuelType fuelType)
    {
        this.fuelType = fuelType;
        return this;
    }

    public VehicleBuildInfo SetPilotSeat(Vector3d SeatIn)
    {
        PilotSeat = SeatIn;
        return  this;
    }

    /**
     * Only the classification is required here; every other field keeps its default until a setter
     * changes it.
     */
    public VehicleBuildInfo(VehicleClassification vehicleClassification)
    {
        this.vehicleClassification = vehicleClassification;
    }


    public VehicleBuildInfo SetEngineType(EngineCategories EngineType)
    {
        this.EngineType = EngineType;
        return this;
    }

    /**
     * Replaces the offset object outright, so passing null makes GetCentreOfMass return null.
     */
    public VehicleBuildInfo SetCentreOfMass(Vector3d CentreOfMassOffset)
    {
        this.CentreOfMassOffset = CentreOfMassOffset;
        return this;
    }

    public VehicleBuildInfo SetGravityStrength(double Gravity)
    {
        this.Gravity = Gravity;
        return this;
    }

    public VehicleBuildInfo SetGasCelCount(int GasCelCount)
    {
        this.GasCelCount = GasCelCount;
        return this;
    }

    public VehicleBuildInfo SetEngineCount(int EngineCount)
    {
        this.EngineCount = EngineCount;
        return this;
    }

    public VehicleBuildInfo SetMaxSpeedMS(float MaxSpeedMS)
    {
        this.MaxSpeedMS = MaxSpeedMS;
        return this;
    }

    public VehicleBuildInfo SetMaxEngineRPM(float MaxEngineRPM)
    {
        this.MaxEngineRPM = MaxEngineRPM;
        return this;
    }

    public VehicleBuildInfo SetWingSpan(float WingSpanMeters)
    {
        this.WingSpanMeters = WingSpanMeters;
        return this;
    }

    public VehicleBuildInfo SetGasCelCapacity(float GasCelCapacity)
    {
        this.GasCelCapacity = GasCelCapacity;
        return this;
    }

    /**
     * Only the flag changes; the gravity strength keeps its value either way.
     */
    public VehicleBuildInfo AdhereToGravity(boolean AffectedByGravity)
    {
        this.AdheresToGravity = AffectedByGravity;

        return this;
    }



    public VehicleClassification GetVehicleClassification()
    {
        return vehicleClassification;
    }

    public int GetEngineCount()
    {
        return EngineCount;
    }

    public Vector3d GetCentreOfMass()
    {
        return CentreOfMassOffset;
    }

    public EngineCategories GetEngineType()
    {
        return  EngineType;
    }

    public int GetGasCelCount()
    {
        return GasCelCount;
    }


    public double GetGravityStrength()
    {
        return Gravity;
    }

    public Vector3d GetPilotSeat()
    {
        return PilotSeat;
    }

    /**
     * Returns the stored list itself, so seats added through it become part of this object.
     */
    public List<Vector3d> GetPassengerSeats()
    {
        return PassengerSeats;
    }

    public List<String> GetVehicleInputActions()
    {
        return BuiltInVehicleInputActions;
    }

    public List<Float> GetFuelTanks()
    {
        return FuelTanks;
    }

    public FuelType GetFuelType()
    {
        return fuelType;
    }

    public float GetMaxSpeedMS()
    {
        return MaxSpeedMS;
    }

    public float GetMaxEngineRPM()
    {
        return MaxEngineRPM;
    }

    public float GetWingSpan()
    {
        return WingSpanMeters;
    }

    public float GetGasCelCapacity()
    {
        return GasCelCapacity;
    }

    public boolean GetAdheresToGravity()
    {
        return AdheresToGravity;
    }
}
