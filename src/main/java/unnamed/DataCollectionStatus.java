/*
 * Holds, in final fields, two data-collection states and a session sampling rate, with equality,
 * hashing and a readable text form built from all three.
 */
package unnamed;

public final class DataCollectionStatus {
    public final DataCollectionState crashlytics;
    public final DataCollectionState performance;
    public final double sessionSamplingRate;

    public DataCollectionStatus(DataCollectionState performance, DataCollectionState crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // States are compared by identity and the rate with Double.compare, so two NaN rates count
        // as equal while 0.0 and -0.0 do not.
        if (this.performance != dataCollectionStatus.performance || this.crashlytics != dataCollectionStatus.crashlytics || Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the rate's 64 bits into an int by XOR of the high and low halves, the same as
        // Double.hashCode; both states must be non-null or this throws.
        long doubleToLongBits = Double.doubleToLongBits(this.sessionSamplingRate);
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
