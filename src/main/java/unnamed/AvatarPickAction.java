package unnamed;

/**
 * The avatar row's action in the profile section (ProfileSectionContent builds it as
 * AvatarPickAction(editor, 1)): asks the editor launcher (the photo picker) for an image.
 */
public final class AvatarPickAction implements ActionCallback {
    public final PermissionLauncher launcher;

    public AvatarPickAction(PermissionLauncher launcher, byte kind) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.launch("image/*");
        return UnitValue.INSTANCE;
    }
}
