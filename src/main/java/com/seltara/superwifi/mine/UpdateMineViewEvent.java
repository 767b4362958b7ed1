/*
 * Empty event type with no fields, so only its type carries meaning.
 */
package com.seltara.superwifi.mine;

public class UpdateMineViewEvent {
    public UpdateMineViewEvent() {
    }
}
