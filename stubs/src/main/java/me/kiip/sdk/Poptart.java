// Stand-in for the Kiip rewards SDK's reward popup; the stand-in never hands one out.
package me.kiip.sdk;

public class Poptart {
}
