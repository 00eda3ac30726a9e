/*
 * Declares remote service calls made through Android binder, as the interface extends IInterface.
 * Most calls take a ServiceCallback argument. RemoteException is checked, so only the methods that
 * declare it can pass binder failures to callers; the others cannot throw it.
 */
package consent;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteEventService extends IInterface {
  void clearSession(ServiceCallback serviceCallback);

  /**
   * The Bundle carries the request parameters beside the callback, and the result is a raw List.
   */
  List fetchEvents(ServiceCallback serviceCallback, Bundle bundle) throws RemoteException;

  String getAppInstanceId(ServiceCallback serviceCallback) throws RemoteException;

  byte[] getBlob(SessionData sessionData, String appId) throws RemoteException;

  /**
   * Lists are raw types, so callers must cast the elements themselves.
   */
  List getConditionalProperties(String appId, String origin, String name) throws RemoteException;

  void endSession(ServiceCallback serviceCallback);

  LoggerInfo getLoggerInfo(ServiceCallback serviceCallback) throws RemoteException;

  List getUserProperties(String origin, String name, boolean includeAll, ServiceCallback serviceCallback) throws RemoteException;

  List getUserPropertiesByName(String origin, String name, ServiceCallback serviceCallback) throws RemoteException;

  void logEvent(long timestamp, String name, String value, String origin);

  void performAction(ServiceCallback serviceCallback);

  void registerConfig(ConfigData configData, ServiceCallback serviceCallback);

  void registerSessionListener(SessionData sessionData, ServiceCallback serviceCallback);

  void resetAnalyticsData(ServiceCallback serviceCallback);

  void setConditionalProperty(ConditionalProperty conditionalProperty, ServiceCallback serviceCallback);

  void setDefaultEventParams(ServiceCallback serviceCallback, Bundle bundle);

  void unregisterListener(ServiceCallback serviceCallback);

  List getUserPropertiesFiltered(String appId, String origin, String name, boolean includeAll) throws RemoteException;

  void startSession(ServiceCallback serviceCallback);
}
