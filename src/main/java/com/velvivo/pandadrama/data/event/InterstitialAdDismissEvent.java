/*
 * Marker event that adds no fields or methods to BaseEvent.
 */
package com.velvivo.pandadrama.data.event;

public class InterstitialAdDismissEvent extends BaseEvent {
}
