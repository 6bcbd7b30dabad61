package com.lorvedor.recruitment.event;

/**
 * Posted (code 1003) after the job hunter's basic info was updated, so the Mine header reloads
 * the stored user.
 */
public class UpdateUserBasicInfoEvent {
}
