// Stand-in for the unpublished accent library: the base of every message that a trail carries.
package io.calvora.accent.domain.trail;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
public class TrailMessage {
}
