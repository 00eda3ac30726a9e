/*
 * Chains an asynchronous step: zza casts its input to zzbvq, gives it to the response processor's
 * zzc, and passes that result to zzgdn.zzn with a ResponseMapper built from the same input in mode
 * 2 and the stored executor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbvq;
import com.google.android.gms.internal.ads.zzdxo;
import com.google.android.gms.internal.ads.zzgcu;
import com.google.android.gms.internal.ads.zzgdn;
import com.google.android.gms.internal.ads.zzgdy;

import java.util.concurrent.Executor;

public final class ChainedResponseFunction implements zzgcu {
  public final Executor executor;
  public final zzdxo responseProcessor;

  public ChainedResponseFunction(zzgdy zzgdyVar, zzdxo responseProcessor) {
    // Assigning zzgdyVar to an Executor field requires zzgdy to be an Executor.
    this.executor = zzgdyVar;
    this.responseProcessor = responseProcessor;
  }

  @Override
  public final AsyncResult zza(Object obj) {
    zzbvq zzbvqVar = (zzbvq) obj;
    return zzgdn.zzn(
        this.responseProcessor.zzc(zzbvqVar),
        new ResponseMapper(zzbvqVar, 2),
        this.executor);
  }
}
