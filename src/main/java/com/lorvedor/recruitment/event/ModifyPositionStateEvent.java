package com.lorvedor.recruitment.event;

/**
 * Posted (code 1002) after a position was released or its state changed, so the position lists
 * reload.
 */
public class ModifyPositionStateEvent {
}
