/*
 * Same contract as SaveCallback under a separate type; it adds nothing.
 */
package com.galrotia.carrental.model.base.Web.cloud;

public abstract class UpdateCallback extends SaveCallback {
}
