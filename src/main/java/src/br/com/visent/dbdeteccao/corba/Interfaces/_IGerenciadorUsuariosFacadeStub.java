package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Client stub for : IGerenciadorUsuariosFacade
*/
public class _IGerenciadorUsuariosFacadeStub extends org.omg.CORBA.portable.ObjectImpl implements IGerenciadorUsuariosFacade
{
    private static String[] __ids = { IGerenciadorUsuariosFacadeHelper.id () };

    /**
     * The delegate is set afterwards, by the helper's narrow or by the stream that reads the
     * reference.
     */
    public _IGerenciadorUsuariosFacadeStub ()
    {
    }

    public String[] _ids ()
    {
        return (String[])__ids.clone ();
    }

    /**
     * Marshalled like every operation of _IGeradorRelatorioFacadeStub, through its chamar.
     */
    public short logout (int cliente)
    {
        return _IGeradorRelatorioFacadeStub.chamar (this, "logout", $out -> $out.write_long (cliente), $in -> $in.read_short ());
    }

    public short login (int cliente)
    {
        return _IGeradorRelatorioFacadeStub.chamar (this, "login", $out -> $out.write_long (cliente), $in -> $in.read_short ());
    }

}
