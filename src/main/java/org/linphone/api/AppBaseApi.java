package org.linphone.api;

/**
 * Base of this older API copy: its requests go out the same way as the host's
 * com.evtenor.open_door.api.AppBaseApi.
 */
public class AppBaseApi extends com.evtenor.open_door.api.AppBaseApi {
}
