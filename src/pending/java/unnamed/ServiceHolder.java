/*
 * Stores one RestrictionsCallback, passed at construction, in a private field.
 */
package unnamed;

public class ServiceHolder
{
  private RestrictionsCallback service;
  
  public ServiceHolder(RestrictionsCallback callback)
  {
    this.service = callback;
  }
}
